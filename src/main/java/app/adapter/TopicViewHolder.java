/*
 * Wraps one row whose root is the ConstraintLayout held in the binding's root field; the binding
 * is typed FavoritePersonDao and the owner is the MultiTypeAdapter2 that created it.
 */
package app.adapter;

import H0.v0_2;

import app.movie.data.FavoritePersonDao;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TopicViewHolder extends v0_2 {
    public static final int viewType = 0;
    public final FavoritePersonDao binding;
    public final MultiTypeAdapter2 owner;

    public TopicViewHolder(MultiTypeAdapter2 topicAdapter, FavoritePersonDao topicItemBinding) {
        super((ConstraintLayout) topicItemBinding.root);
        this.owner = topicAdapter;
        this.binding = topicItemBinding;
    }
}
