package runtime;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.mikepenz.iconics.IconicsColor;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.utils.IconicsDrawableExtensionsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.functional.Binary;

/**
 * Static helpers that the runtime-helper classes under other names hand on to: coroutine launch,
 * flow mapping, and the small view helpers (visibility, titles, navigation, icons, dates).
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /**
     * launch with Kotlin's defaults mask: bit 1 set means the context was left out (the empty
     * context is used), bit 2 means the start mode was left out. start is the ordinal of CoroutineStart.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int defaults) {
        // A null context is also replaced by the empty one, so a Java caller may pass null without
        // setting bit 1. For example, defaults 3 gives the empty context and
        // CoroutineStart.DEFAULT.
        CoroutineContext used = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // When bit 2 is clear, start must be a valid ordinal or values()[start] throws
        // ArrayIndexOutOfBoundsException; for example, start 1 gives LAZY.
        CoroutineStart mode = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, used, mode, suspendBlock(block));
    }

    /**
     * Makes a two-argument suspend block of a Kotlin suspend lambda (passed as it is) or of a
     * Java block (Binary), which runs to its end at once and takes no continuation.
     */
    @SuppressWarnings("unchecked")
    public static Function2 suspendBlock(final Object block) {
        // Kotlin suspend lambdas already take the continuation as their second argument, so they
        // are passed on unwrapped.
        if (block instanceof BaseContinuationImpl || block instanceof SuspendFunction) {
            return (Function2) block;
        }
        if (block instanceof Binary) {
            final Binary binary = (Binary) block;
            return new Function2() {
                @Override
                public Object invoke(Object receiver, Object continuation) {
                    // The continuation is dropped and null is passed, so a Binary cannot suspend;
                    // whatever it returns is the block's result.
                    return binary.apply(receiver, null);
                }
            };
        }
        // Anything else is cast as it is, so an object that is no Function2 throws
        // ClassCastException here.
        return (Function2) block;
    }

    /** Each new upstream value cancels the transform still running for the previous one. */
    @SuppressWarnings("unchecked")
    public static flow.Flow.Of mapLatest(Flow source, Object transform) {
        if (transform instanceof kotlin.jvm.functions.Function3) {
            // A transform that takes the collector emits a whole stream for each value (a list's
            // filter or query gives its paged results).
            return flow.Flow.Of.of(FlowKt.transformLatest(source, (kotlin.jvm.functions.Function3) transform));
        }
        // A one-argument transform is adapted in the same way as a launch block.
        return flow.Flow.Of.of(FlowKt.mapLatest(source, suspendBlock(transform)));
    }

    public static void hide(View view) {
        // GONE rather than INVISIBLE, so the view also gives up its space in the layout.
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Sets the title of the activity's action bar, or of the activity when it has none. */
    public static void setTitle(Activity activity, CharSequence title) {
        // A plain Activity, or an AppCompatActivity without a support action bar, gets the window
        // title instead.
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);
                return;
            }
        }
        activity.setTitle(title);
    }

    public static void setTitle(Fragment fragment, CharSequence title) {
        Activity activity = fragment.getActivity();
        // A fragment not attached to an activity is left alone, with no error.
        if (activity != null) {
            setTitle(activity, title);
        }
    }

    /** Navigates the fragment's nav controller to the destination with the given arguments. */
    public static void navigate(Fragment fragment, int destinationId, android.os.Bundle args) {
        // Throws IllegalStateException when the fragment is not inside a navigation host.
        NavHostFragment.findNavController(fragment).navigate(destinationId, args);
    }

    /**
     * Shows the named icon font glyph in the image view; the colour is applied when it is an
     * IconicsColor. defaults is Kotlin's mask of the arguments left out.
     */
    public static void setIcon(ImageView view, String icon, Object color, int defaults) {
        IconicsDrawable drawable = new IconicsDrawable(view.getResources(), view.getContext().getTheme(), icon);
        // Any colour of none of these three types, null included, leaves the drawable's own
        // colour.
        if (color instanceof IconicsColor) {
            IconicsDrawableExtensionsKt.setColor(drawable, (IconicsColor) color);
        } else if (color instanceof colors.ColorResource) {
            IconicsDrawableExtensionsKt.setColor(drawable, ((colors.ColorResource) color).toIconicsColor());
        } else if (color instanceof icons.EmptyStateImage) {
            IconicsDrawableExtensionsKt.setColor(drawable, IconicsColor.Companion.colorRes(((icons.EmptyStateImage) color).colorRes));
        }
        view.setImageDrawable(drawable);
    }

    /** The date in the user's locale, followed by the time when withTime is set. */
    public static String formatDate(boolean withTime, long millis) {
        // Uses the default locale and time zone at each call, so a locale change shows on the next
        // format.
        DateFormat format = withTime
                ? DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                : DateFormat.getDateInstance(DateFormat.MEDIUM);
        return format.format(new Date(millis));
    }

    /** The calendar's day as the web API writes dates (yyyy-MM-dd). */
    public static String apiDate(Calendar calendar) {
        // Locale.US keeps the digits ASCII whatever the user's locale. A new format is made for
        // each call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /** A Kotlin Function1 of a Kotlin function, or of the app's one-argument Unary. */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function1 function1(final Object function) {
        // null stays null, so join can pass a missing transform straight through.
        if (function == null || function instanceof kotlin.jvm.functions.Function1) {
            return (kotlin.jvm.functions.Function1) function;
        }
        // Any other type throws ClassCastException here.
        final app.functional.Unary unary = (app.functional.Unary) function;
        return new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object value) {
                return unary.invoke(value);
            }
        };
    }

    /**
     * The elements as text, between prefix and postfix (empty when null), separated by
     * separator; transform (a Function1 or Unary, or null) turns each element into its text.
     */
    @SuppressWarnings("unchecked")
    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform) {
        // A limit of -1 means no limit, so "..." is never appended. For example, [1, 2] with ", ",
        // "[" and "]" gives "[1, 2]".
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", function1(transform));
    }

    /** The number of elements of a collection, or 10 for any other iterable (a capacity guess). */
    public static int sizeOrDefault(Iterable iterable) {
        // For example, an ArrayList of 3 elements gives 3, while an iterable that is no Collection
        // gives 10.
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }

    /**
     * Screens are named by class name rather than class object, so these helpers need not link to
     * the activities.
     */
    private static final String ACTIVITIES = "sk.zallarix.moviemania.ui.activities.";

    /** A public field of an entity, read by name so these helpers need not load its class. */
    private static Object field(Object entity, String name) {
        try {
            // getField finds only public fields, inherited ones included; a non-public field fails
            // as if it were missing.
            return entity.getClass().getField(name).get(entity);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an unchecked IllegalArgumentException naming the class
            // and the field.
            throw new IllegalArgumentException(entity.getClass().getName() + " has no field " + name, e);
        }
    }

    private static void open(android.content.Context context, String activity, android.content.Intent intent) {
        intent.setClassName(context, ACTIVITIES + activity);
        // Starting an activity from a context that is no Activity needs a new task, or Android
        // throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the movie's detail screen (extras "" id, "name", "poster", "backdrop"). */
    public static void showMovie(android.content.Context context, Object movie) {
        android.content.Intent intent = new android.content.Intent();
        // The cast needs id to be an Integer; a null id throws NullPointerException when unboxed.
        intent.putExtra("", ((Integer) field(movie, "id")).intValue());
        intent.putExtra("name", (String) field(movie, "title"));
        intent.putExtra("poster", (String) field(movie, "posterPath"));
        intent.putExtra("backdrop", (String) field(movie, "backdropPath"));
        open(context, "MovieDetailActivity", intent);
    }

    /** Opens the person's detail screen (extras "" id, "name", "image"). */
    public static void showPerson(android.content.Context context, Object person) {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("", ((Integer) field(person, "id")).intValue());
        intent.putExtra("name", (String) field(person, "name"));
        intent.putExtra("image", (String) field(person, "profilePath"));
        open(context, "PersonDetailActivity", intent);
    }

    /** Opens the list of the company's movies (extras "" id, "name"). */
    public static void showCompany(android.content.Context context, Object company) {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("", ((Integer) field(company, "id")).intValue());
        intent.putExtra("name", (String) field(company, "name"));
        open(context, "MoviesProductionCompanyActivity", intent);
    }

    /**
     * Opens the image viewer on image within images (extras "name" for the image search,
     * "current_path", "images_paths").
     */
    public static void showImages(android.content.Context context, String name, Object image, java.util.List images) {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("name", name);
        // image and every element of images must be app.movie.data2.Image, or the cast throws
        // ClassCastException.
        intent.putExtra("current_path", ((app.movie.data2.Image) image).getPath());
        // The paths keep the order of images, and an empty list gives an empty array.
        String[] paths = new String[images.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = ((app.movie.data2.Image) images.get(i)).getPath();
        }
        intent.putExtra("images_paths", paths);
        open(context, "ImageDetailActivity", intent);
    }

    /**
     * Whether the list type is one of the user's own lists (lists, favourites, ratings), which
     * sort by the date an entry was added rather than by popularity.
     */
    public static boolean isLocalList(sk.zallarix.moviemania.models.Filter$Type type) {
        // A null type throws NullPointerException, as any switch on an enum does. Every type not
        // listed counts as not local.
        switch (type) {
            case MyLists:
            case FavoriteMovies:
            case FavoritePeople:
            case FavoriteCompanies:
            case MovieRate:
                return true;
            default:
                return false;
        }
    }
}
