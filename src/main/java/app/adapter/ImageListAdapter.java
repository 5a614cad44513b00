/*
 * Shows a list of Image items, each in a cell holding an image view and a progress bar.
 * onCreateViewHolder inflates the cell, requires both children and wraps them in an ItemBinding
 * kept by ImageViewHolder2. onBindViewHolder names the image view after the image's file path,
 * stores that view on the Image, and starts a load of the image's toW780Url address with a
 * listener built around CompanyRelationLoader.
 */
package app.adapter;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

import compat.ViewAnimatorRegistry;
import compat.ViewCompatHelper;

import app.movie.data2.Image;
import app.callbacks.BaseActivity;
import app.tasks.CompanyRelationLoader;
import app.tasks2.ItemBinding;

import imageload.ImageLoadListener;

import transitions.TransitionOptions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

import java.util.List;
import java.util.WeakHashMap;

public final class ImageListAdapter extends RecyclerAdapter {
    /** Set once the first image's pre-draw listener is added, so only one is ever added. */
    public boolean preDrawRegistered;
    public final BaseActivity activity;
    /**
     * This is the caller's list itself, not a copy; getItemCount and each bind read it by
     * position.
     */
    public final List images;
    public ImageListAdapter(final BaseActivity obj, final List list) {
        this.activity = obj;
        this.images = list;
    }
    @Override
    public int getItemCount() {
        return this.images.size();
    }
    @Override
    public RecyclerViewHolder onCreateViewHolder(final RecyclerView viewGroup, final int n) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492950, viewGroup, false);
        int n2;
        final AppCompatImageView appCompatImageView = (AppCompatImageView)d_2.p(inflate, 2131296603);
        // Each required child that comes back null throws a NullPointerException carrying its
        // resource name, so a broken layout fails at creation.
        if (appCompatImageView == null) {
            n2 = 2131296603;
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
        }
        final ProgressBar progressBar = (ProgressBar)d_2.p(inflate, 2131296839);
        if (progressBar == null) {
            n2 = 2131296839;
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
        }
        return new ImageViewHolder2(this, new ItemBinding((ConstraintLayout)inflate, appCompatImageView, progressBar, 28, 0));
    }
    @Override
    public void onBindViewHolder(final RecyclerViewHolder recyclerViewHolder, final int n) {
        final ImageViewHolder2 holder = (ImageViewHolder2)recyclerViewHolder;
        final Image image = (Image)this.images.get(n);
        final AppCompatImageView appCompatImageView = (AppCompatImageView)holder.binding.primaryView;
        final String filePath = image.getFilePath();
        final WeakHashMap animators = ViewAnimatorRegistry.animators;
        // The transition name is the file path, so two images that share a path also share a name.
        ViewCompatHelper.setTransitionName(appCompatImageView, filePath);
        // The Image keeps the view it was last bound to; because holders are recycled, that view
        // may later show a different image.
        image.view = appCompatImageView;
        com.bumptech.glide.b_2.e(holder.itemView.getContext()).m(image.toW780Url()).E(TransitionOptions.crossFade()).C(new ImageLoadListener(new CompanyRelationLoader(holder.adapter, 21, appCompatImageView)))
                .B(appCompatImageView);
    }
}
