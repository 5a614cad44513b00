package executors;

import concurrent.ResultFuture;

/**
 * The future of one task run through CompanyRelationLoader action 15.
 */
public final class TaskFuture extends ResultFuture {
    /** The state counter's initial value. */
    public static int STATE = 0;
}
