/*
 * Holds the views of one inflated layout so callers reach each by field rather than by lookup. The
 * constructor only stores the references it is given, and getRoot returns the top view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of the movie info tab: release date, rating, companies, genres, languages, budget,
 * revenue, certification with its title, one row per release date, and the five external links
 * (homepage, Facebook, Instagram, TikTok, Twitter).
 */
public class PersonBinding {
    /**
     * The top view of the layout, the one getRoot returns.
     */
    public final View root;
    public final TextView budget;
    public final TextView certification;
    public final View certificationTitle;
    /**
     * The five link fields are plain Views, so nothing here sets text on them.
     */
    public final View facebookLink;
    public final View homepageLink;
    public final View instagramLink;
    public final View tiktokLink;
    public final View twitterLink;
    public final TextView companies;
    public final TextView genres;
    public final TextView rating;
    public final TextView releaseDate;
    /**
     * A container rather than a text view: it is typed LinearLayout, so child views can be added
     * under it.
     */
    public final LinearLayout releaseDates;
    public final TextView revenue;
    public final TextView languages;
    public final TextView title;

    /**
     * Arguments are matched by position, and most are TextViews or Views, so two swapped arguments
     * still compile but bind the wrong views.
     */
    public PersonBinding(View root, TextView budget, TextView certification, View certificationTitle, View facebookLink, View homepageLink, View instagramLink, View tiktokLink, View twitterLink, TextView companies, TextView genres, TextView rating, TextView releaseDate, LinearLayout releaseDates, TextView revenue, TextView languages, TextView title) {
        this.root = root;
        this.budget = budget;
        this.certification = certification;
        this.certificationTitle = certificationTitle;
        this.facebookLink = facebookLink;
        this.homepageLink = homepageLink;
        this.instagramLink = instagramLink;
        this.tiktokLink = tiktokLink;
        this.twitterLink = twitterLink;
        this.companies = companies;
        this.genres = genres;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.releaseDates = releaseDates;
        this.revenue = revenue;
        this.languages = languages;
        this.title = title;
    }

    /**
     * Returns the same view that was passed first to the constructor.
     */
    public View getRoot() {
        return this.root;
    }
}
