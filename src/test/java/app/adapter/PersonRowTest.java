/*
 * Tests binding a person row under Robolectric: each test inflates a themed binding, wraps it in a
 * holder that shares one view model, binds Person values and checks the views' drawables,
 * visibility and text. Clicks are run through the main looper before the view model's primary
 * state is read, so each posted index-and-item pair can be checked in turn.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.os.Looper;

import app.movie.data2.IndexedItem;
import app.movie.data2.Person;
import app.movie.entity.FavoritePersonEntity;
import app.sync.BaseMovieViewModel;
import databinding.PersonItemBinding;

/**
 * A person row: the photo placeholder and hidden description of a person without them (the
 * placeholder also replacing a photo still loading for the row's earlier person),
 * the heart's state, and the actions the heart (1, favourite) and the row (0, open) post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonRowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * An empty anonymous subclass gives a view model instance; every holder built here posts its
     * clicks into this one object.
     */
    private final BaseMovieViewModel viewModel = new BaseMovieViewModel(app) {
    };

    private PersonViewHolder holder() {
        // Wrapping the application in the app theme lets themed attributes in the row layout
        // resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(app, sk.zallarix.moviemania.R.style.AppTheme);
        PersonItemBinding binding = PersonItemBinding.inflate(LayoutInflater.from(context), new FrameLayout(context));
        return new PersonViewHolder(viewModel, binding);
    }

    /**
     * Performs the click, runs the main looper, then reads the last posted pair, so each click
     * must be read before the next one overwrites it.
     */
    private IndexedItem click(View view) {
        view.performClick();
        // The click's result may be posted to the main looper; idling runs pending tasks before
        // the state is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (IndexedItem) viewModel.primaryState.d();
    }

    @Test
    public void personWithoutPhotoOrDescriptionOrFavourite() {
        PersonViewHolder holder = holder();
        // Empty photo path and description with a null favourite entity cover the case with no
        // photo, no description and no favourite.
        Person person = new Person(7, "Ann Example", "", false, "", null);
        holder.bind(person);
        PersonItemBinding binding = holder.binding;
        // Drawables are compared by the resource id they were created from.
        assertEquals(2131165395, shadowOf(binding.image.getDrawable()).getCreatedFromResId());
        assertEquals(12, binding.image.getPaddingLeft());
        assertEquals(View.GONE, binding.desc.getVisibility());
        assertEquals("Ann Example", binding.name.getText().toString());
        assertEquals(2131165375, shadowOf(binding.favoriteButton.getDrawable()).getCreatedFromResId());
        IndexedItem heart = click(binding.favoriteButton);
        assertEquals(1, heart.index);
        assertSame(person, heart.item);
        IndexedItem row = click(binding.root);
        assertEquals(0, row.index);
        assertSame(person, row.item);
    }

    @Test
    public void reboundToAPersonWithoutPhotoTheRowDropsTheEarlierPhotoStillLoading() {
        PersonViewHolder holder = holder();
        holder.bind(new Person(9, "Cy Example", "/cy.jpg", false, "", null));
        // The target reads the Glide request stored on the view, so a non-null request shows that
        // a load for the photo path started.
        assertNotNull(new DrawableImageViewTarget(holder.binding.image).getRequest());
        holder.bind(new Person(7, "Ann Example", "", false, "", null));
        // A null request after rebinding means the earlier load was cleared instead of being left
        // to finish over the placeholder.
        assertNull(new DrawableImageViewTarget(holder.binding.image).getRequest());
        assertEquals(2131165395, shadowOf(holder.binding.image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouritePersonWithDescriptionShowsFilledHeart() {
        PersonViewHolder holder = holder();
        // Passing a favourite entity marks the person as a favourite.
        holder.bind(new Person(8, "Bo Example", "", false, "Director", new FavoritePersonEntity(8, 1L)));
        assertEquals(View.VISIBLE, holder.binding.desc.getVisibility());
        assertEquals("Director", holder.binding.desc.getText().toString());
        assertEquals(2131165374, shadowOf(holder.binding.favoriteButton.getDrawable()).getCreatedFromResId());
    }
}
