package app.adapter;

import H0.v0_2;

import databinding.TopicItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Topic row holder rooted at a ConstraintLayout, keeping its owning adapter for click dispatch.
 */
public final class TopicViewHolder extends v0_2 {
    public static final int viewType = 0;
    public final TopicItemBinding binding;
    public final MultiTypeAdapter2 owner;

    public TopicViewHolder(MultiTypeAdapter2 topicAdapter, TopicItemBinding topicItemBinding) {
        super((ConstraintLayout) topicItemBinding.root);
        this.owner = topicAdapter;
        this.binding = topicItemBinding;
    }
}
