// Stand-in for Mobile Ads' environment: its reporter keeps the exceptions reported; nothing is sent.
package runtime;

public final class Env {
    public static final Env instance = new Env();
    public final Reporter reporter = new Reporter();

    public static final class Reporter {
        public final java.util.List<String> reported = new java.util.ArrayList<>();

        public void report(String where, Throwable error) {
            reported.add(where + ": " + error);
        }
    }
}
