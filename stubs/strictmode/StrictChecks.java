// Stand-in for androidx Fragment strict mode's holder of the default policy.
package strictmode;

public final class StrictChecks {
    public static CheckPolicy defaultPolicy = new CheckPolicy();

    private StrictChecks() {
    }
}
