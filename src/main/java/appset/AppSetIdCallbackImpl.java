/*
 * Callback binder that holds the TaskCompletion which AppSetIdCallbackStub completes when the
 * service answers.
 */
package appset;

import async.TaskCompletion;

public final class AppSetIdCallbackImpl extends AppSetIdCallbackStub {
  public final TaskCompletion callback;

  public AppSetIdCallbackImpl(TaskCompletion callback) {
    super();
    this.callback = callback;
    attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
  }
}
