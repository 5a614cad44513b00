/*
 * Handles a click for one of two dialog hosts, chosen by kind. Kind 0 gives the host's
 * AddToCategoryViewModel a new MovieWatchDialog and the stored id through postHeader. Any other
 * kind stores a MovieWatch for the id as selectedFilter and posts a WatchPlaceDialog through
 * resultState. Both paths then call W() on the host.
 */
package app.movies;

import app.movie.entity.MovieWatch;

import android.view.View;

import app.sync.AddToCategoryViewModel;

public final class ClickListener implements View.OnClickListener {
    public final Y2.h_2 host;
    public final int id;
    public final int kind;

    public ClickListener(Y2.h_2 host, int id, int kind) {
        this.kind = kind;
        this.host = host;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        int kind = this.kind;
        Y2.h_2 fragment = this.host;
        // The host is cast according to kind, so kind 0 needs a MovieWatchDialog and every other
        // value needs a MovieWatchDialog2; a mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                MovieWatchDialog categoryDialog = (MovieWatchDialog) fragment;
                int idleState = MovieWatchDialog.defaultArg;
                a5.i_2.p("this$0", categoryDialog);

                AddToCategoryViewModel categoryViewModel = categoryDialog.getWatchCountViewModel();
                MovieWatchDialog watchDialog = new MovieWatchDialog();
                categoryViewModel.postHeader(watchDialog, id);

                categoryDialog.W();
                break;
            default:
                MovieWatchDialog2 watchDialog2View = (MovieWatchDialog2) fragment;
                int stateNone = MovieWatchDialog2.STATE_NONE;
                a5.i_2.p("this$0", watchDialog2View);

                MovieWatch movieWatch = new MovieWatch(id);
                AddToCategoryViewModel viewModel = (AddToCategoryViewModel) watchDialog2View.movieViewModel.getValue();

                WatchPlaceDialog watchPlaceDialog = new WatchPlaceDialog();
                // selectedFilter is assigned before the dialog is posted, so it already holds the
                // new MovieWatch when resultState receives the dialog.
                viewModel.selectedFilter = movieWatch;
                viewModel.resultState.i(watchPlaceDialog);

                watchDialog2View.W();
                break;
        }
    }
}
