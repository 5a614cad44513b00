package app.pager.flow;

/**
 * A paging snapshot as DispatchLambda 5 reads it: b.J holds the presenter's event history (H_2),
 * whose last event tells whether a refresh load state is the latest news.
 */
public final class f0_2 {
    public final State b;

    public f0_2(H_2 history) {
        this.b = new State(history);
    }

    public static final class State {
        /**
         * Holds whatever the constructor got; readers cast it back to H_2.
         */
        public final Object J;

        public State(Object history) {
            this.J = history;
        }
    }
}
