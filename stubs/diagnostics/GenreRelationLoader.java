// Stand-in for Firebase's process details value (diagnostics.GenreRelationLoader).
package diagnostics;

/**
 * Facts about one app process: name, pid, importance and whether it is the default process.
 */
public final class GenreRelationLoader {
    public final String name;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public GenreRelationLoader(String name, int pid, int importance, boolean isDefaultProcess) {
        this.name = name;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }
}
