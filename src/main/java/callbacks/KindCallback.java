package callbacks;

import app.movie.data.MovieUserDataDao;
import flow.SharedStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The completion handler of a cached page-event flow's collecting job: when the job ends, for
 * whatever reason, it puts the end marker (null) into the shared events so downstream collectors
 * finish. The kind is the one R8 gave the merged class.
 */
public final class KindCallback implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object owner;

    public KindCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Completion handlers must be quick and must not throw; this one only emits.
     */
    @Override
    public Unit invoke(Throwable cause) {
        ((SharedStream) ((MovieUserDataDao) owner).movieShares).tryEmit(null);
        return Unit.INSTANCE;
    }
}
