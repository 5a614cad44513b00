package solver;

/**
 * A row of the constraint solver's system of equations.
 */
public class SolverRow {
    public SolverVariable variable;
    public float constantValue;
}
