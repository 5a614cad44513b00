/*
 * Holds the views of the statistics screen so callers can reach them by field instead of by
 * lookup. The constructor only stores each view it is given in its final field, and getRoot
 * returns the outer scroll view. It finds no views itself, so the caller must inflate the layout
 * and pass every view in.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Binding of the statistics screen (layout fragment_statistics). The first card is To watch, the
 * second Watched; each shows a movie count and a total runtime. Below them the top genres and top
 * places lists with their icons.
 */
public final class StatisticsBinding {
    /**
     * Outer vertical scroll container of the whole screen, and the view getRoot returns.
     */
    public final NestedScrollView root;
    public final HorizontalScrollView firstScroll;
    public final HorizontalScrollView secondScroll;
    public final TextView firstEmptyText;
    public final TextView secondEmptyText;
    public final ConstraintLayout firstCard;
    public final TextView firstMoviesCount;
    public final TextView firstRuntime;
    public final LinearLayout genresLayout;
    public final AppCompatImageView genresIcon;
    public final LinearLayout genresList;
    public final LinearLayout placesLayout;
    public final AppCompatImageView placesIcon;
    public final LinearLayout placesList;
    public final ConstraintLayout secondCard;
    public final TextView secondMoviesCount;
    public final TextView secondRuntime;

    /**
     * Many parameters share a type, such as the TextViews and the two HorizontalScrollViews, so
     * passing two of them in swapped order still compiles but fills the wrong fields. No argument
     * is checked for null.
     */
    public StatisticsBinding(NestedScrollView root, HorizontalScrollView firstScroll, HorizontalScrollView secondScroll, TextView firstEmptyText, TextView secondEmptyText, ConstraintLayout firstCard, TextView firstMoviesCount, TextView firstRuntime, LinearLayout genresLayout, AppCompatImageView genresIcon, LinearLayout genresList, LinearLayout placesLayout, AppCompatImageView placesIcon, LinearLayout placesList, ConstraintLayout secondCard, TextView secondMoviesCount, TextView secondRuntime) {
        this.root = root;
        this.firstScroll = firstScroll;
        this.secondScroll = secondScroll;
        this.firstEmptyText = firstEmptyText;
        this.secondEmptyText = secondEmptyText;
        this.firstCard = firstCard;
        this.firstMoviesCount = firstMoviesCount;
        this.firstRuntime = firstRuntime;
        this.genresLayout = genresLayout;
        this.genresIcon = genresIcon;
        this.genresList = genresList;
        this.placesLayout = placesLayout;
        this.placesIcon = placesIcon;
        this.placesList = placesList;
        this.secondCard = secondCard;
        this.secondMoviesCount = secondMoviesCount;
        this.secondRuntime = secondRuntime;
    }

    /**
     * Returns the root as a plain View, which is what a host attaches to show the screen.
     */
    public View getRoot() {
        return this.root;
    }
}
