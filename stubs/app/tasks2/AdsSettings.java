// Stand-in for Mobile Ads' global settings object.
package app.tasks2;

public final class AdsSettings {
}
