package coroutines;

/**
 * A suspend lambda: a state machine with a receiver. create makes a fresh instance for one run with its
 * completion; invoke runs it; apply is the same call under Binary's name. arity is the number of
 * arguments invoke takes, the completion included.
 */
public abstract class ContinuationBase extends suspend.ContinuationImpl {
    public final int arity;

    public ContinuationBase(int arity, continuations.Resumable completion) {
        super(completion);
        this.arity = arity;
    }

    /**
     * Each run needs a fresh instance, so one run's state never mixes with another's.
     */
    public abstract continuations.Resumable create(Object value, continuations.Resumable completion);

    public abstract Object invoke(Object value, Object completion);

    /**
     * apply only forwards, so subclasses change behaviour in invoke.
     */
    public Object apply(Object value, Object completion) {
        return invoke(value, completion);
    }

    public int getArity() {
        return arity;
    }
}
