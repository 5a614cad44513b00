/*
 * Serves one of three roles, chosen by its constructor, and reuses the same Object fields with
 * different types in each. Built with a coroutine Scope, it sends messages into a channel and
 * starts a draining coroutine when the pending count rises from zero. Built with an Executor, it
 * runs submitted Callables one after another by chaining each onto the previous task while holding
 * the lock. Built with a Dispatcher, it holds DAO adapters and the database that GenreLoader
 * queries. Each method casts fields to the types of one mode, so it can only be called on a runner
 * built for that mode.
 */
package app.movie.data;

import adapters.EntityInsertAdapter;
import app.analytics.RunnerStarter;
import app.core.ActionHandler;
import app.core.DataStoreCancelHandler;
import app.core.DrainBlock;
import app.core.Message;
import app.core.MessageConsumer;
import app.core.MultiLambda;
import builders.Builders;
import callables.TaskLambda;
import channels.Channel;
import channels.ClosedResult;
import channels.ClosedSendException;
import channels.FailedResult;
import continuations.ChainLambda;
import coroutines.Scope;
import async.ContinuationEntry;
import database.Dispatcher;
import kotlinx.coroutines.Job;
import pipes.ChannelFactory;
import remote.RemoteMediatorBase;
import tasks.Task;
import tasks.TaskImpl;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class SerialTaskRunner implements RelationLoader {

  /**
   * Holds the tail of the task chain in executor mode, the producer consumer in scope mode and the
   * insert adapter in DAO mode.
   */
  public Object lastTask;

  public final Object lock;

  public final Object running;

  public final Object dispatcher;

  // DAO mode (Dispatcher constructor): the database and the insertion adapter, as the DAO tasks
  // name them; null in the other modes.
  public Object database;

  public Object insertionAdapter;

  public SerialTaskRunner(Scope coroutineScope, MultiLambda channel, MessageConsumer producerJob) {
    DataStoreCancelHandler cancelHandler = DataStoreCancelHandler.INSTANCE;
    this.dispatcher = coroutineScope;
    this.lastTask = producerJob;
    // The channel is created with Integer.MAX_VALUE as its capacity argument, and running counts
    // the messages that the drain has not yet handled.
    this.lock = ChannelFactory.create(Integer.MAX_VALUE, null, 6);
    this.running = new AtomicInteger(0);
    // A completion handler is registered only when the scope's context holds a Job, and it passes
    // the completion cause on to ActionHandler.
    Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
    if (job != null) {
      final ActionHandler onDestroy = new ActionHandler(channel, this, cancelHandler, 0);
      job.invokeOnCompletion(cause -> {
        onDestroy.invoke(cause);
        return kotlin.Unit.INSTANCE;
      });
    }
  }

  public final void drainChannel(Message message) {
    Object result;
    // trySend does not suspend, so the caller learns at once whether the channel accepted the
    // message.
    result = ((Channel) lock).trySend(message);
    Throwable th = null;
    // On a closed channel the close cause is rethrown, or a ClosedSendException when the channel
    // was closed without one.
    if (result instanceof ClosedResult) {
      ClosedResult closed;
      if (result instanceof ClosedResult) {
        closed = (ClosedResult) result;
      } else {
        closed = null;
      }
      if (closed != null) {
        th = closed.cause;
      }
      throw sneakyThrow(th == null ? new ClosedSendException("Channel was closed normally") : th);
    }
    boolean notFailed;
    if (!(result instanceof FailedResult)) {
      notFailed = true;
    } else {
      notFailed = false;
    }
    if (!notFailed) {
    } else {
      // getAndIncrement returns the count before the increment, so only a sender that sees 0
      // launches DrainBlock. Sends made while the count is positive only raise it.
      if (((AtomicInteger) running).getAndIncrement() == 0) {
        Builders.launch((Scope) dispatcher, null, 0, new DrainBlock(this, null), 3);
      }
      return;
    }
    // Reached only when trySend failed without the channel being closed.
    throw new IllegalStateException("Check failed.".toString());
  }

  public final TaskImpl submitTask(Callable callable) {
    // Reading lastTask and replacing it inside one synchronized block keeps two concurrent
    // submissions from chaining onto the same tail.
    synchronized (lock) {
      Task task = (Task) lastTask;
      Executor cachedExecutor = (Executor) dispatcher;
      TaskLambda taskLambda = new TaskLambda(this, 9, callable);
      // The callable runs on the executor after the previous task completes. The ChainLambda
      // continuation then becomes the new tail, and the caller gets the task before that
      // continuation.
      TaskImpl submitted = task.continueWithTask(cachedExecutor, taskLambda);
      this.lastTask = submitted.continueWithTask(
          (Executor) dispatcher,
          new ChainLambda(10, this));

      return submitted;
    }
  }

  public final TaskImpl submitTaskOrdered(Callable callable) {
    synchronized (lock) {
      Task task = (Task) lastTask;
      Executor cachedExecutor = (Executor) dispatcher;
      TaskLambda taskLambda = new TaskLambda(this, 9, callable);
      // lastTask must be a TaskImpl here, because the entry is added straight to its listener
      // list.
      TaskImpl previous = (TaskImpl) task;
      TaskImpl next = new TaskImpl();
      ContinuationEntry callback = new ContinuationEntry(cachedExecutor, taskLambda, next, 1);
      previous.listeners.add(callback);
      // If the previous task has already completed, this flush makes the newly added continuation
      // run instead of waiting for a completion that has already happened.
      previous.flushIfComplete();
      lastTask = next.continueWithTask(
          (Executor) dispatcher,
          new ChainLambda(10, this));

      return next;
    }
  }

  public SerialTaskRunner(Dispatcher dispatcher) {
    // DAO mode: the insert adapter is stored both as lastTask and as insertionAdapter, and the two
    // genre adapters fill lock and running.
    this.dispatcher = dispatcher;
    this.lastTask = new EntityInsertAdapter(this, dispatcher, 12);
    this.database = dispatcher;
    this.insertionAdapter = this.lastTask;
    this.lock = new GenreDeleteUpdateAdapter(dispatcher, 0);
    this.running = new GenreDeleteUpdateAdapter(dispatcher, 1);
  }

  public SerialTaskRunner(Executor executor) {
    // The chain starts from a completed task, so the first submitted callable does not wait on
    // anything.
    this.lastTask = RemoteMediatorBase.completed(null);
    this.lock = new Object();
    this.running = new ThreadLocal<>();
    dispatcher = executor;
    // RunnerStarter is posted to the executor during construction, before any task is submitted.
    executor.execute(new RunnerStarter(4, this));
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so a checked exception passes through as it is, and the
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
