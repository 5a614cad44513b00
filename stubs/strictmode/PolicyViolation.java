// Stand-in for androidx Fragment strict mode's Violation as the merged tasks name it.
package strictmode;

public abstract class PolicyViolation extends RuntimeException {
    public PolicyViolation(String message) {
        super(message);
    }
}
