// Stand-in for Firebase data transport's log tag helper.
package logging;

public final class LogTags {
    private LogTags() {
    }

    public static String tag(String name) {
        return "TRuntime." + name;
    }
}
