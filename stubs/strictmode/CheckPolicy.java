// Stand-in for androidx Fragment strict mode's Policy; the app sets no checks.
package strictmode;

public final class CheckPolicy {
}
