package r4;

/**
 * The value DispatchLambda 10 makes from an a0.i_2 source: it only keeps its source.
 */
public final class q_2 {
    public final a0.i_2 source;

    public q_2(a0.i_2 source) {
        // No check is made here, so a null source is kept as null.
        this.source = source;
    }
}
