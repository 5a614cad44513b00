package solver;

/**
 * A variable of the constraint solver, with its strength for each of the nine strength levels.
 */
public final class SolverVariable {
    /**
     * One slot per strength level, indices 0 to 8.
     */
    public final float[] strengthVector = new float[9];
    public String name;

    @Override
    public String toString() {
        // Without a name, the default object text is used.
        return name != null ? name : super.toString();
    }
}
