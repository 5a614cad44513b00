// Stand-in for Mobile Ads' click-signal source: gives the signals to attach to an ad click.
package signals;

public interface ClickSignalProvider {
    String getClickSignals(String clickString);
}
