package app.moviedetail.ui;

import async.CompletionListener;
import pending.PendingTask;

import util.Checks;

/**
 * Stores the in-app review's request on the fragment (imageLoader) when the review service's task
 * finishes.
 */
public final class ConfigLoadCallback implements CompletionListener {
    public final MovieDetailFragment fragment;

    public ConfigLoadCallback(MovieDetailFragment movieDetailFragment) {
        this.fragment = movieDetailFragment;
    }

    @Override
    public final void onComplete(PendingTask task) {
        Checks.checkParameter("this$0", this.fragment);
        Checks.checkParameter("task", task);
        // On failure nothing is assigned, so the fragment keeps whatever loader it already had,
        // possibly none.
        if (task.isSuccessful()) {
            this.fragment.imageLoader = task.getResult();
        }
    }
}
