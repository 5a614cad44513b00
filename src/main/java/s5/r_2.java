package s5;

/**
 * The state of a job that completed with a failure, as the Room helpers name it: a is the cause.
 */
public class r_2 {
    public final Throwable a;

    public r_2(Throwable cause) {
        this.a = cause;
    }

    @Override
    public String toString() {
        // A null cause prints as "CompletedExceptionally[null]".
        return "CompletedExceptionally[" + a + "]";
    }
}
