/*
 * Robolectric tests of TaskImpl's continuations and listeners. They check continueWith,
 * continueWithTask and onSuccessTask on successful, failed and canceled sources, and they check
 * which result, failure, success and cancel listeners fire.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The task clone's continuations as ServiceTask runs them (kinds 7, 8, 12 and the listener kinds).
 */
@RunWith(RobolectricTestRunner.class)
public class TaskChainTest {
    /**
     * Runs each step on the calling thread, so continuations finish inside setResult, setException
     * or cancel, and the assertions need no waiting.
     */
    private static final Executor NOW = Runnable::run;

    /** continueWith: value, unwrapped checked failure, and a canceled source that skips the step. */
    @Test
    public void continueWithCompletesOnceWithTheStepsOutcome() {
        TaskImpl source = new TaskImpl();
        Task doubled = source.continueWith(NOW, task -> (Integer) task.getResult() * 2);
        Task failing = source.continueWith(NOW, task -> {
            // Wrapping the checked exception lets the lambda throw it; downstream, the failure is
            // the unwrapped IOException.
            throw new TaskRuntimeException(new IOException("disk"));
        });
        assertFalse(doubled.isComplete());
        // Completing with 21 runs both continuations: doubled gets 21 * 2 = 42, and failing gets
        // the IOException.
        source.setResult(21);
        assertEquals(42, doubled.getResult());
        assertTrue(failing.getException() instanceof IOException);
        try {
            // A second completion must throw IllegalStateException; reaching fail means it was
            // accepted.
            source.setResult(1);
            fail("a task completes once");
        } catch (IllegalStateException expected) {
        }

        TaskImpl canceled = new TaskImpl();
        List<Task> ran = new ArrayList<>();
        Task after = canceled.continueWith(NOW, task -> ran.add(task));
        // Cancelling the source cancels the continuation without calling its step, so ran stays
        // empty.
        canceled.cancel();
        assertTrue(after.isCanceled());
        assertTrue(ran.isEmpty());
    }

    /** continueWithTask follows the returned task; a null task fails the chain. */
    @Test
    public void continueWithTaskFollowsTheReturnedTask() {
        TaskImpl source = Tasks.forResult("a");
        TaskImpl inner = new TaskImpl();
        // The chained task follows inner, not the already finished source, and so stays
        // incomplete.
        Task chained = source.continueWithTask(NOW, task -> inner);
        assertFalse(chained.isComplete());
        // inner's failure becomes chained's failure with the same message.
        inner.setException(new IOException("late"));
        assertEquals("late", chained.getException().getMessage());

        // A step that returns null fails the chain with NullPointerException instead of leaving it
        // pending.
        Task broken = source.continueWithTask(NOW, task -> null);
        assertTrue(broken.getException() instanceof NullPointerException);
    }

    /** onSuccessTask runs only on success; failures pass through without calling it. */
    @Test
    public void onSuccessTaskSkipsFailures() {
        List<Object> seen = new ArrayList<>();
        Task ok = Tasks.forResult(5).onSuccessTask(NOW, result -> {
            seen.add(result);
            return Tasks.forResult("five");
        });
        assertEquals("five", ok.getResult());

        IOException boom = new IOException("boom");
        // The failed source skips the step, so seen keeps only the 5 from the first chain, and the
        // same exception instance is passed on.
        Task failed = Tasks.forException(boom).onSuccessTask(NOW, result -> {
            seen.add(result);
            return Tasks.forResult("never");
        });
        assertSame(boom, failed.getException());
        assertEquals(1, seen.size());
    }

    /** Listeners run by outcome, also when added after completion. */
    @Test
    public void listenersRunByOutcome() {
        List<String> calls = new ArrayList<>();
        TaskImpl task = new TaskImpl();
        task.addResultListener(NOW, result -> calls.add("result " + result));
        task.addFailureListener(NOW, e -> calls.add("failure"));
        task.addSuccessListener(NOW, t -> calls.add("complete " + t.isSuccessful()));
        assertTrue(calls.isEmpty());
        task.setResult("x");
        // Added after completion, this listener runs at once with the stored value. That makes
        // three calls, because the failure listener does not run on success.
        task.addResultListener(NOW, result -> calls.add("late " + result));
        assertEquals(3, calls.size());
        assertTrue(calls.contains("result x"));
        assertTrue(calls.contains("complete true"));
        assertTrue(calls.contains("late x"));

        List<Exception> failures = new ArrayList<>();
        TaskImpl failing = Tasks.forException(new IOException("no"));
        failing.addFailureListener(NOW, failures::add);
        // Only the failure listener fires for a failed task; the cancel listener adds nothing,
        // which leaves one entry.
        failing.addCancelListener(NOW, () -> failures.add(null));
        assertEquals(1, failures.size());
        assertFalse(failing.isSuccessful());
    }
}
