// Stand-in for a Play services task that has nothing to do.
package api;

public final class EmptyTask {
}
