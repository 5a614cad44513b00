package tasks

/** Work for a fragment picked by kind (24 shows the keyboard for the focused view), see ActionRunnable. */
typealias FragmentTask = app.tasks4.ActionRunnable
