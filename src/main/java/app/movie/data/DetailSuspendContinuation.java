/*
 * Holds a suspended detail load's state between resumptions: the DAO, person and last result
 * fields outlive each suspension, and label tracks progress.
 */
package app.movie.data;

import app.movie.entity.Person;
import continuations.ContinuationImpl;
import kotlin.coroutines.context.Continuation;
import loading.DispatcherHelper;

public final class DetailSuspendContinuation extends ContinuationImpl {
    public PersonDetailDao dao;
    public Person person;
    public Object result;
    public int label;

    public DetailSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    /**
     * Keeps the resumed value, then re-enters DispatcherHelper.load with null arguments and this
     * continuation, whose fields carry the state.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return DispatcherHelper.load(null, null, this);
    }
}
