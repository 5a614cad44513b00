/*
 * Drives one list whose row type is fixed by kind: h creates the holder for that kind and f fills
 * it with the item at a position, so the two must agree because f casts the holder it receives.
 * The diff callback passed to the superclass follows kind as well. Clicks on company rows, person
 * rows and a review's text go to the shared view model as actions, while movie rows receive the
 * view model as a MovieRepository.
 */
package app.adapter;

import H0.v0_2;

import S3.w0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Ge;

import app.movie.data2.Image;
import app.movie.data2.Movie;
import app.movie.data2.Person;
import app.movie.data2.ProductionCompany;
import app.movie.entity.CompanyEntity;
import app.movie.entity.FavoriteProductionCompanyEntity;
import app.movie.entity.ItemDiffCallback;
import app.movie.entity.MovieReview;
import databinding.CompanyItemBinding;
import databinding.PersonItemBinding;
import app.listeners.ItemClickListener;
import app.sync.BaseMovieViewModel;
import app.sync.MovieRepository;

import y0.l1_2;

/**
 * List adapter for one of four item kinds: 0 persons, 1 companies, 2 reviews, 3 movies.
 */
public final class MainListAdapter extends l1_2 {
    /**
     * Set once; kind, not the view type argument of h, decides the row type, so one adapter holds
     * a single kind of row.
     */
    public final int kind;
    /**
     * Shared with the holders: person holders get it directly, and company click handlers reach it
     * through this adapter.
     */
    public final BaseMovieViewModel viewModel;

    public MainListAdapter(BaseMovieViewModel viewModel, int i) {
        // Kinds 0 and 3 use the person diff callback chosen by Person.Companion.kind.
        super(i == 1 ? ProductionCompany.Companion.getDiffCallback()
                : i == 2 ? new ItemDiffCallback(3)
                : Person.Companion.kind == 0 ? Image.CREATOR : Person.CREATOR);
        // A kind 3 adapter built by this constructor needs a view model that is also a
        // MovieRepository, because h casts it when creating movie holders.
        this.kind = i;
        if (i != 1) {
            if (i != 2) {
                a5.i_2.p("viewModel", viewModel);
                this.viewModel = viewModel;
                return;
            }
            a5.i_2.p("viewModel", viewModel);
            this.viewModel = viewModel;
            return;
        }
        a5.i_2.p("viewModel", viewModel);
        this.viewModel = viewModel;
    }

    /**
     * Kind 3 requires a MovieRepository because movie holders cast viewModel to it.
     */
    public MainListAdapter(MovieRepository movieViewModel) {
        super(Movie.Companion.getDiffCallback());
        this.kind = 3;
        a5.i_2.p("movieViewModel", movieViewModel);
        this.viewModel = movieViewModel;
    }

    /** How many rows the adapter holds now. */

    @Override
    public final void f(v0_2 holder, int i) {
        // q(i) can give null; then nothing is bound and the reused row keeps whatever it showed
        // before.
        switch (this.kind) {
            case 0:
                PersonViewHolder personViewHolder = (PersonViewHolder) holder;
                Person personItem = (Person) q(i);
                if (personItem != null) {
                    personViewHolder.bind(personItem);
                    return;
                }
                return;
            case 1:
                CompanyViewHolder companyViewHolder = (CompanyViewHolder) holder;
                ProductionCompany companyItem = (ProductionCompany) q(i);
                if (companyItem != null) {
                    Context context = companyViewHolder.context;
                    com.bumptech.glide.o_2 requests = com.bumptech.glide.b_2.e(context);
                    CompanyEntity company = companyItem.company;
                    // The logo falls back to a placeholder drawable if loading fails or is
                    // pending, or if the company has no logo.
                    com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) requests.m(company.getLogoPath() == null ? null : new Image(company.getLogoPath()).toW500Url()).m(2131165508);
                    CompanyItemBinding binding = companyViewHolder.binding;
                    request.B((AppCompatImageView) binding.logo);
                    ((TextView) binding.name).setText(company.getName());
                    FavoriteProductionCompanyEntity favorite = companyItem.favorite;
                    Object button = binding.favoriteButton;
                    // The favorite icon and tint depend on whether a favorite entity is attached,
                    // and both are set on every bind so a reused row never keeps the previous
                    // company's state.
                    if (favorite == null) {
                        AppCompatImageButton imageButton = (AppCompatImageButton) button;
                        imageButton.setImageResource(2131165375);
                        imageButton.setColorFilter(w0_2.d(context, 2131034915));
                    } else {
                        AppCompatImageButton imageButton = (AppCompatImageButton) button;
                        imageButton.setImageResource(2131165374);
                        imageButton.setColorFilter(w0_2.d(context, 2131034164));
                    }
                    // Listeners are replaced on each bind so they capture this row's company: kind
                    // 0 on the favorite button sends IndexedItem(1, company), and kind 1 on the
                    // row sends IndexedItem(0, company).
                    MainListAdapter owner = companyViewHolder.owner;
                    ((AppCompatImageButton) button).setOnClickListener(new CompanyClickHandler(owner, companyItem, 0));
                    ((LinearLayout) binding.root).setOnClickListener(new CompanyClickHandler(owner, companyItem, 1));
                }
                return;
            case 2:
                ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;
                MovieReview review = (MovieReview) q(i);
                if (review != null) {
                    // The review's text view gets an ItemClickListener built with code 6 and this
                    // review, replacing any listener left from an earlier bind.
                    android.support.v4.media.b_2 binding = reviewViewHolder.binding;
                    a5.i_2.T(binding, review);
                    ((TextView) binding.L).setOnClickListener(new ItemClickListener(reviewViewHolder.owner, 6, review));
                }
                return;
            // Any kind other than 0, 1 or 2 is bound as a movie.
            default:
                MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
                Movie movieItem = (Movie) q(i);
                if (movieItem != null) {
                    movieViewHolder.bind(movieItem);
                }
                return;
        }
    }

    @Override
    public final v0_2 h(RecyclerView recyclerView, int i) {
        switch (this.kind) {
            case 0:
                a5.i_2.p("parent", recyclerView);
                return new PersonViewHolder(this.viewModel, PersonItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
            case 1:
                a5.i_2.p("parent", recyclerView);
                return new CompanyViewHolder(this, CompanyItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
            case 2:
                a5.i_2.p("parent", recyclerView);
                return new ReviewViewHolder(this,
                        android.support.v4.media.b_2.d(LayoutInflater.from(recyclerView.getContext())
                        .inflate(2131492955, recyclerView, false)));
            default:
                a5.i_2.p("parent", recyclerView);
                // The movie holder gets the view model cast to MovieRepository instead of a
                // reference to this adapter.
                return new MovieViewHolder(Ge.m(LayoutInflater.from(recyclerView.getContext()), recyclerView), (MovieRepository) this.viewModel);
        }
    }
}
