package app.core;

import java.util.List;

import app.functional.Unary;

import kotlin.coroutines.context.Continuation;

import migration.InitRunner;

/**
 * The one init task of a data store: it runs the store's migrations once, before the first read
 * returns. apply takes the store (as the api the migrations update through) and returns Unit.
 */
public class StoreInitializer {
    public final List migrations;

    public StoreInitializer(List migrations) {
        this.migrations = migrations;
    }

    /**
     * Both a first call and a resumption come here; on resumption api may be null and is recovered
     * from the frame.
     */
    public Object apply(Object api, Continuation continuation) {
        if (api == null && continuation instanceof ApplyInitializerContinuation) {
            // A resumed frame carries the store it was started with.
            api = ((ApplyInitializerContinuation) continuation).owner;
        }
        return InitRunner.runAll(FlowHolder.SHARED_DISPATCHER, migrations, api, continuation);
    }
}
