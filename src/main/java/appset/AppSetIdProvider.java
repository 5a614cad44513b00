/*
 * Public entry point for the app set ID. It asks the remote client first, then chains a kind 0
 * CallbackAdapter continuation that swaps certain failures for the locally stored ID or clearer
 * error messages. The local store is a process-wide singleton, created lazily under a class lock.
 */
package appset;

import exec.TaskExecutor;

import async.ContinuationEntry;
import async.PendingTaskImpl;
import async.TaskRunners;

import android.content.Context;

import appsetid.AppSetIdClient;
import availability.AvailabilityChecker;

public final class AppSetIdProvider implements AppSetIdClient {
  public final AppSetApiClient client;
  public final LocalAppSetIdStore storage;

  public AppSetIdProvider(Context context) {
    AvailabilityChecker checker = AvailabilityChecker.instance;
    client = new AppSetApiClient(context, checker);
    // Locking on the class keeps concurrent constructors from creating two stores.
    synchronized (LocalAppSetIdStore.class) {
      if (LocalAppSetIdStore.instance == null) {
        // Built from the application context, so the singleton does not hold on to the caller's
        // context.
        LocalAppSetIdStore.instance = new LocalAppSetIdStore(context.getApplicationContext());
      }
      storage = LocalAppSetIdStore.instance;
    }
  }

  @Override
  public final PendingTaskImpl getAppSetIdInfo() {
    PendingTaskImpl task = client.getAppSetIdInfo();

    TaskExecutor executor = TaskRunners.defaultExecutor;
    PendingTaskImpl task2 = new PendingTaskImpl();
    // The continuation runs on the default executor; task2, not the raw remote task, is what the
    // caller receives.
    ContinuationEntry continuation = new ContinuationEntry(executor, new CallbackAdapter(0, this), task2, 1);
    task.listeners.add(continuation);
    // Needed in case the remote task finished before the listener was added.
    task.notifyIfComplete();

    return task2;
  }
}
