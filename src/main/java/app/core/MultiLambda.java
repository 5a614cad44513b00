/*
 * Holds many small one-argument callbacks in one class. Each instance stores a caseId and one
 * captured object, and invoke switches on caseId, casting both its argument and the captured
 * object to the types that case expects. Cases 0, 7, 8, 9 and 14 treat the argument as a Throwable
 * and hand it to handleError, which does that case's cleanup. The other cases filter or match
 * values, build entries, dispatch paging load states, format text, configure views, or fill a
 * movie detail screen. A caseId paired with a captured object of the wrong type fails with
 * ClassCastException at the cast.
 */
package app.core;

import app.movie.data.MovieUserDataDao;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.nd;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.bindings.ReviewBinding;
import app.databinding.PersonBinding;
import app.detail.MovieDetailHost;
import app.entries.Owner;
import app.entries.OwnerEntry;
import app.flags.Flags;
import fragment.BaseFragment;
import app.icons.Builder;
import app.items.Item;
import app.links.Entry;
import app.links.TrackedItem;
import app.links.TrackedState;
import app.movie.data2.ExtractorFunction;
import app.movie.data2.MovieDetail;
import app.movie.entity.MovieDetailEntity;
import app.movie.entity.MovieReview;
import app.movie.entity.ReleaseDateRecord;
import app.sync.CachedResultRelay;
import app.sync.MovieRepository;
import app.paging.Event;
import app.paging.Key;
import app.paging.LoadState;
import app.paging.Loader;
import app.paging.PagingTask;
import app.moviedetail.ui.PersonDetailFragment;
import app.moviedetail.ui.SocialLinkClickListener;
import app.profiles.ProfileView;
import app.profiles.model.Profile;
import app.ranges.Progression;
import app.ranges.Range;
import app.res.ResourceUtils;
import app.screens.HostActivity;
import app.screens.Navigator;
import app.adapter.SectionAdapter;
import app.support.ViewRegistry;
import app.support.ViewUtils;
import app.genres.collect.BindingTabFragment;

import app.tasks3.TaskRunnable;

import app.functional.Unary;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import collections.LambdaBase;

import flows.ValueHolder;

import jobs.CoroutineRunner;
import jobs.Resumer;

import locks.Gate;

import support.BaseCollection;
import support.Checks;
import support.CollectionOps;

// One class for many small lambdas; caseId selects which body runs.
public final class MultiLambda extends LambdaBase implements Unary {
    /**
     * The single value each case closes over. Its runtime type depends on caseId, and it is cast
     * without any check.
     */
    public final Object captured;
    /**
     * Fixed at construction. It selects the branch in both invoke and handleError.
     */
    public final int caseId;

    /**
     * Cleanup for the error-style cases. Only case 0 looks at th, and only when it is non-null.
     * The other cases run their action whatever value is passed.
     */
    public final void handleError(java.lang.Throwable th) {
        switch (this.caseId) {
            case 0:
                // A non-null cause is first published to the entry's state as a CacheFailure. The
                // file is then released from the shared registry either way.
                if (th != null) {
                    ((CacheEntry) this.captured).state.update(new CacheFailure(th));
                }
                // activeFiles is shared across entries and keyed by absolute path, so its removal
                // is guarded by the class-wide filesLock.
                Object obj = CacheEntry.filesLock;
                CacheEntry cacheEntry = (CacheEntry) this.captured;
                synchronized (obj) {
                    CacheEntry.activeFiles.remove(cacheEntry.getFile().getAbsolutePath());
                }
                return;
            case 7:
                ((ValueHolder) ((MovieUserDataDao) this.captured).movieShares).set(null);
                return;
            case 8:
                ((PagingTask) this.captured).cancel(null);
                return;
            case 9:
                ((Resumer) this.captured).resume(Unit.INSTANCE);
                return;
            case 14:
                ((Gate) this.captured).release();
                return;
            // Any caseId that has no cleanup branch ends here, and the method never returns
            // normally.
            default:
                nd.w(this.captured);
                throw null;
        }
    }

    public MultiLambda(int i, Object obj) {
        // Passes 1 to LambdaBase, matching the one-argument invoke below.
        super(1);
        this.caseId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        Object obj = this.captured;
        switch (i) {
            case 0:
                handleError((java.lang.Throwable) p);
                return unit;
            case 1:
                // Only the entry's value, a View, is used; its key is ignored. The result is
                // whatever combine yields for the captured iterable and that view's transition
                // name.
                Map.Entry entry = (Map.Entry) p;
                Checks.checkNotNullParameter("entry", entry);
                Iterable iterable = (Iterable) obj;
                View view = (View) entry.getValue();
                WeakHashMap views = ViewRegistry.views;
                return CollectionOps.combine(iterable, ViewUtils.transitionName(view));
            case 2:
                ((androidx.lifecycle.M_2) obj).k(p);
                return unit;
            case 3:
                // This is a key predicate. It gathers the keys of every tracked group, subtracts
                // the base keys from them, and then subtracts that list from the current extra
                // keys. It returns true only when the key is absent from what remains.
                String key = (String) p;
                Checks.checkNotNullParameter("key", key);
                TrackedState trackedState = (TrackedState) obj;
                ArrayList baseKeys = trackedState.baseKeys;
                Iterable<TrackedItem> values = ((Map) trackedState.groups.getValue()).values();
                ArrayList arrayList = new ArrayList();
                // Each group's keys are appended in iteration order, so a key listed by several
                // groups appears more than once.
                for (TrackedItem trackedItem : values) {
                    CollectionsKt.addAll(arrayList, trackedItem.keys);
                }
                List subtract = CollectionOps.subtract(arrayList, baseKeys);
                return Boolean.valueOf(!CollectionOps.subtract((Iterable) (List) trackedState.extraKeys.getValue(), subtract).contains(key));
            case 4:
                // Pairs the captured owner with each incoming entry, creating a new OwnerEntry on
                // every call.
                Entry entryArg = (Entry) p;
                Checks.checkNotNullParameter("entry", entryArg);
                return new OwnerEntry((Owner) obj, entryArg);
            case 5:
                Event event = (Event) p;
                Checks.checkNotNullParameter("it", event);
                // Compares keys by reference, so only the very same Key instance matches; an equal
                // but distinct key does not.
                return Boolean.valueOf(event.key == ((Key) obj));
            case 6:
                // Delivers a paging load state to listeners, either directly on the calling thread
                // or through the loader's handler.
                LoadState loadState = (LoadState) p;
                Checks.checkNotNullParameter("loadState", loadState);
                Loader loader = (Loader) obj;
                if (!((Boolean) loader.postToMain.getValue()).booleanValue()) {
                    // The copy-on-write listener list lets listeners be added or removed while
                    // this loop runs, without a ConcurrentModificationException.
                    for (Unary listener : (CopyOnWriteArrayList<Unary>) loader.listeners) {
                        listener.invoke(loadState);
                    }
                } else {
                    Handler handler = (Handler) loader.handler.getValue();
                    TaskRunnable dispatchTask = loader.dispatchTask;
                    // Removing the queued task before storing the new state and posting again
                    // keeps at most one dispatch task queued. The AtomicReference always holds the
                    // newest state.
                    handler.removeCallbacks(dispatchTask);
                    ((AtomicReference) dispatchTask.argument).set(loadState);
                    handler.post(dispatchTask);
                }
                return unit;
            case 7:
                handleError((java.lang.Throwable) p);
                return unit;
            case 8:
                handleError((java.lang.Throwable) p);
                return unit;
            case 9:
                handleError((java.lang.Throwable) p);
                return unit;
            case 10:
                Item item = (Item) p;
                Checks.checkNotNullParameter("it", item);
                // True only for flagged items other than the captured item. The exclusion is by
                // reference, so a distinct but equal item still passes.
                return Boolean.valueOf(Flags.isFlagged(item) && item != ((Item) obj));
            case 11:
                Object obj2 = this.captured;
                // Prints a placeholder when a collection contains itself, so building the text
                // does not recurse forever.
                return p == ((BaseCollection) obj2) ? "(this Collection)" : String.valueOf(p);
            case 12:
                Progression range = (Range) p;
                Checks.checkNotNullParameter("it", range);
                CharSequence sequence = (CharSequence) obj;
                Checks.checkNotNullParameter("<this>", sequence);
                // The range's last bound is inclusive, and subSequence takes an exclusive end. For
                // example, first 2 and last 4 on "abcdef" give subSequence(2, 5), which is "cde".
                int end = range.last + 1;
                return sequence.subSequence(range.first, end).toString();
            case 13:
                // Applies a captured transform to an error. The result is kept only if its message
                // still matches, and null is returned otherwise.
                java.lang.Throwable cause = (java.lang.Throwable) p;
                Unary transform = (Unary) obj;
                Object result;
                try {
                    java.lang.Throwable transformed = (java.lang.Throwable) transform.invoke(cause);
                    result = transformed;
                    // Keep the transformed error only if it still carries the original message
                    if (!Checks.areEqual(cause.getMessage(), transformed.getMessage())
                            && !Checks.areEqual(transformed.getMessage(), cause.toString())) {
                        // For example, with the cause IllegalStateException("x"): a transformed
                        // message "x" is kept, and "java.lang.IllegalStateException: x" is kept
                        // because it equals cause.toString(). A message "y" makes the result null.
                        result = null;
                    }
                } catch (java.lang.Throwable th) {
                    // If the transform itself throws, the caught error goes through c_2.p. The
                    // return statement below turns a Result.Failure outcome into null.
                    result = com.bumptech.glide.c_2.p(th);
                }
                return (java.lang.Throwable) (result instanceof Result.Failure ? null : result);
            case 14:
                handleError((java.lang.Throwable) p);
                return unit;
            case 15:
            default:
                // Case 15 and every unlisted id start a CachedResultRelay for the detail through
                // CoroutineRunner.run, and return what run yields. The default label sits above
                // cases 16 to 22, but a switch matches by value, so those ids still reach their
                // own branches.
                MovieDetail detailArg = (MovieDetail) p;
                return CoroutineRunner.run(new CachedResultRelay((MovieRepository) obj, detailArg, null));
            case 16:
                ((Boolean) p).getClass();
                ((Navigator) obj).getPanel().close();
                return unit;
            case 17:
                Builder dialogRegionBuilder = (Builder) p;
                Checks.checkNotNullParameter("$this$apply", dialogRegionBuilder);
                // Sets the colour and then the size from resource values. res must be set by this
                // point, or throwUninitialized reports it and the size is never applied.
                dialogRegionBuilder.setColor(ResourceUtils.dimen((HostActivity) obj, 2131034222));
                Resources res = dialogRegionBuilder.res;
                if (res != null) {
                    dialogRegionBuilder.setSize(res.getDimensionPixelSize(2131100207));
                    return unit;
                }
                Checks.throwUninitialized("res");
                throw null;
            case 18:
                ProfileView apply = (ProfileView) p;
                Checks.checkNotNullParameter("$this$apply", apply);
                // Makes the view a read-only display: images are not clickable, the single-profile
                // selection list is off, and the email line is hidden (8 is View.GONE).
                apply.setProfileImagesClickable(false);
                apply.setSelectionListEnabledForSingleProfile(false);
                apply.getCurrentProfileEmail().setVisibility(8);
                Profile profile = (Profile) obj;
                Checks.checkNotNullParameter("profile", profile);
                // A missing list is created first. The list is then re-read and null-checked, so
                // the insert at index 0 is skipped only if it is still null.
                if (apply.profiles == null) {
                    apply.setProfiles(new ArrayList());
                }
                List list2 = apply.profiles;
                if (list2 != null) {
                    list2.add(0, profile);
                }
                // refresh runs after the insert, so the view shows the captured profile first.
                apply.refresh();
                return unit;
            case 19:
                List list3 = (List) p;
                ((SectionAdapter) obj).submitList(list3);
                return unit;
            case 20:
                MovieReview movieReview = (MovieReview) p;
                // The host's binding must be set before a review arrives; otherwise
                // throwUninitialized reports "binding" and nothing is drawn.
                ReviewBinding reviewBinding = ((MovieDetailHost) obj).binding;
                if (reviewBinding != null) {
                    android.support.v4.media.b_2 review = (android.support.v4.media.b_2) reviewBinding.review;
                    Checks.checkNotNullExpressionValue("binding.review", review);
                    Checks.checkNotNullExpressionValue("it", movieReview);
                    a5.i_2.T(review, movieReview);
                    return unit;
                }
                Checks.throwUninitialized("binding");
                throw null;
            case 21:
                // Ignores the argument and rebuilds the captured fragment's tabs on every call.
                BindingTabFragment.updateTabLayout((BindingTabFragment) obj);
                return unit;
            case 22:
                // Fills the screen's binding from a movie detail, in this order: social links,
                // certification and release-date rows, title and date, rating, companies, genres,
                // languages, budget and revenue. The binding must be set, or throwUninitialized is
                // raised before any view changes.
                MovieDetail detail = (MovieDetail) p;
                MovieDetailEntity movie = detail.movie;
                PersonDetailFragment fragment = (PersonDetailFragment) obj;
                PersonBinding personBinding = fragment.binding;
                if (personBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // Each SocialLinkClickListener gets the index 0 to 4 of its link. The homepage
                // link always stays visible. Each other link becomes GONE (8) when the movie field
                // it reads is null or empty, and VISIBLE (0) otherwise.
                SocialLinkClickListener homepageListener = new SocialLinkClickListener(fragment, movie, 0);
                View homepageLink = personBinding.homepageLink;
                homepageLink.setOnClickListener(homepageListener);
                View twitter = personBinding.twitterLink;
                Checks.checkNotNullExpressionValue("invoke$lambda$10$lambda$2", twitter);
                String twitterId = movie.imdbId;
                twitter.setVisibility((twitterId == null || twitterId.length() == 0) ? 8 : 0);
                twitter.setOnClickListener(new SocialLinkClickListener(fragment, movie, 1));
                View facebook = personBinding.facebookLink;
                Checks.checkNotNullExpressionValue("invoke$lambda$10$lambda$4", facebook);
                String facebookId = movie.facebookId;
                facebook.setVisibility((facebookId == null || facebookId.length() == 0) ? 8 : 0);
                facebook.setOnClickListener(new SocialLinkClickListener(fragment, movie, 2));
                View instagram = personBinding.instagramLink;
                Checks.checkNotNullExpressionValue("invoke$lambda$10$lambda$6", instagram);
                String instagramId = movie.instagramId;
                instagram.setVisibility((instagramId == null || instagramId.length() == 0) ? 8 : 0);
                instagram.setOnClickListener(new SocialLinkClickListener(fragment, movie, 3));
                View tiktok = personBinding.tiktokLink;
                Checks.checkNotNullExpressionValue("invoke$lambda$10$lambda$8", tiktok);
                String tiktokId = movie.twitterId;
                tiktok.setVisibility((tiktokId == null || tiktokId.length() == 0) ? 8 : 0);
                tiktok.setOnClickListener(new SocialLinkClickListener(fragment, movie, 4));
                List<ReleaseDateRecord> releaseDates = detail.releaseDates;
                // The certification block is shown only when the first release date has a
                // non-empty certification. An empty list counts as "", so no rows are inflated.
                // The block is only ever made visible here, never hidden again.
                if ((releaseDates.isEmpty() ? "" : releaseDates.get(0).certification).length() > 0) {
                    View certificationTitle = personBinding.certificationTitle;
                    Checks.checkNotNullExpressionValue("certificationTitle", certificationTitle);
                    certificationTitle.setVisibility(0);
                    TextView certification = personBinding.certification;
                    Checks.checkNotNullExpressionValue("certification", certification);
                    certification.setVisibility(0);
                    certification.setText(releaseDates.isEmpty() ? "" : releaseDates.get(0).certification);
                    LinearLayout linearLayout = personBinding.releaseDates;
                    Checks.checkNotNullExpressionValue("releaseDates", linearLayout);
                    linearLayout.setVisibility(0);
                    for (ReleaseDateRecord releaseDate : releaseDates) {
                        // Each row is inflated against the releaseDates container without
                        // attaching it (false). It is added explicitly once all its views are
                        // filled.
                        LayoutInflater from = LayoutInflater.from(fragment.requireContext());
                        // The fragment's binding is read again on every row and must still be set.
                        PersonBinding personBinding2 = fragment.binding;
                        if (personBinding2 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        View releaseView = from.inflate(2131493052, personBinding2.releaseDates, false);
                        // i4 holds the id of the view being looked up. If any lookup returns null,
                        // the exception below names exactly that view.
                        int i4 = 2131296414;
                        TextView textView = (TextView) com.bumptech.glide.d_2.p(releaseView, 2131296414);
                        if (textView != null) {
                            i4 = 2131296451;
                            TextView dateTextView = (TextView) com.bumptech.glide.d_2.p(releaseView, 2131296451);
                            if (dateTextView != null) {
                                i4 = 2131296548;
                                TextView countryIsoTextView = (TextView) com.bumptech.glide.d_2.p(releaseView, 2131296548);
                                if (countryIsoTextView != null) {
                                    i4 = 2131296779;
                                    TextView subtitleTextView = (TextView) com.bumptech.glide.d_2.p(releaseView, 2131296779);
                                    if (subtitleTextView != null) {
                                        i4 = 2131297054;
                                        TextView typeTextView = (TextView) com.bumptech.glide.d_2.p(releaseView, 2131297054);
                                        if (typeTextView != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) releaseView;
                                            int i5 = releaseDate.type;
                                            String typeLabel;
                                            // Maps the release type: 1 is Premiere, 2 and 3 are
                                            // Theatrical, 4 is Digital, 5 is Physical, and every
                                            // other value, including 6 or 0, is TV.
                                            if (i5 != 1) {
                                                if (i5 != 2 && i5 != 3) {
                                                    if (i5 != 4) {
                                                        typeLabel = i5 != 5 ? "TV" : "Physical";
                                                    } else {
                                                        typeLabel = "Digital";
                                                    }
                                                } else {
                                                    typeLabel = "Theatrical";
                                                }
                                            } else {
                                                typeLabel = "Premiere";
                                            }
                                            typeTextView.setText(typeLabel);
                                            String str2 = releaseDate.certification;
                                            textView.setText(str2);
                                            // An empty per-row certification hides its text view
                                            // (8), while the row itself is still added.
                                            textView.setVisibility(str2.length() > 0 ? 0 : 8);
                                            // Flag 4 is DateUtils.FORMAT_SHOW_YEAR, as the check
                                            // text confirms. The date is formatted in the
                                            // fragment's context.
                                            String formatDateTime = DateUtils.formatDateTime(fragment.requireContext(), releaseDate.date, 4);
                                            Checks.checkNotNullExpressionValue("formatDateTime(context, \u2026teUtils.FORMAT_SHOW_YEAR)", formatDateTime);
                                            dateTextView.setText(formatDateTime);
                                            String str3 = releaseDate.countryCode;
                                            Checks.checkNotNullParameter("<this>", str3);
                                            // Turn a two-letter country code into its regional-indicator flag
                                            if (str3.length() == 2) {
                                                Locale locale = Locale.getDefault();
                                                Checks.checkNotNullExpressionValue("getDefault()", locale);
                                                String upperCase = str3.toUpperCase(locale);
                                                Checks.checkNotNullExpressionValue("this as java.lang.String).toUpperCase(locale)", upperCase);
                                                // 127397 is the distance from an uppercase ASCII
                                                // letter to its regional-indicator symbol. For
                                                // example, 'U' (85) becomes U+1F1FA, and two such
                                                // symbols are rendered as a flag.
                                                int codePointAt = upperCase.codePointAt(0) + 127397;
                                                int codePointAt2 = upperCase.codePointAt(1) + 127397;
                                                // Both characters must be letters. If not, or if the
                                                // code is not exactly two characters long, the
                                                // original text is shown unchanged.
                                                if (Character.isLetter(upperCase.charAt(0)) && Character.isLetter(upperCase.charAt(1))) {
                                                    char[] chars = Character.toChars(codePointAt);
                                                    Checks.checkNotNullExpressionValue("toChars(firstLetter)", chars);
                                                    String str4 = new String(chars);
                                                    char[] chars2 = Character.toChars(codePointAt2);
                                                    Checks.checkNotNullExpressionValue("toChars(secondLetter)", chars2);
                                                    str3 = str4.concat(new String(chars2));
                                                }
                                            }
                                            countryIsoTextView.setText(str3);
                                            String note = releaseDate.note;
                                            subtitleTextView.setText(note);
                                            subtitleTextView.setVisibility(note.length() > 0 ? 0 : 8);
                                            Checks.checkNotNullExpressionValue("releaseBinding.root", constraintLayout);
                                            // The finished row is attached here. continue then
                                            // skips the missing-view error below.
                                            linearLayout.addView(constraintLayout);
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when one of the five lookups returned null. The message
                        // names that view's resource.
                        String resourceName = releaseView.getResources().getResourceName(i4);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                BaseFragment host = fragment;
                personBinding.title.setText(movie.title);
                String formatDateTime2 = DateUtils.formatDateTime(host.requireContext(), movie.releaseDate, 4);
                Checks.checkNotNullExpressionValue("formatDateTime(context, \u2026teUtils.FORMAT_SHOW_YEAR)", formatDateTime2);
                personBinding.releaseDate.setText(formatDateTime2);
                // voteAverage is multiplied by ten and truncated to an int, then formatted with
                // the vote count. For example, 7.36 gives 73.
                String rating = host.getString(2131952041, (int) (movie.voteAverage * 10), movie.voteCount);
                personBinding.rating.setText(rating);
                List list5 = detail.productionCompanies;
                // An empty list shows "-". Otherwise the entries are joined with newlines;
                // companies and genres go through an extractor, and languages are joined as they
                // are.
                personBinding.companies.setText(list5.isEmpty() ? "-" : CollectionOps.join((Iterable) list5, "\n", null, null, ExtractorFunction.COMPANY_NAME, 30));
                List list6 = detail.genres;
                personBinding.genres.setText(list6.isEmpty() ? "-" : CollectionOps.join((Iterable) list6, "\n", null, null, ExtractorFunction.GENRE_NAME, 30));
                List list7 = movie.spokenLanguages;
                personBinding.languages.setText(list7.isEmpty() ? "-" : CollectionOps.join((Iterable) list7, "\n", null, null, null, 62));
                // One number format in the default locale is shared by the budget and revenue
                // texts.
                NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
                Context context = host.requireContext();
                Checks.checkNotNullExpressionValue("format", format);
                MovieDetailEntity budgetSource = detail.movie;
                budgetSource.getClass();
                int budget = budgetSource.budget;
                String budgetText;
                // Budget and revenue show "-" when zero or negative. Positive values get the
                // locale's digit grouping, for example 1500000 as "1,500,000" in an English
                // locale, and both use the same string resource.
                if (budget > 0) {
                    budgetText = context.getString(2131952060, format.format(Integer.valueOf(budget)));
                    Checks.checkNotNullExpressionValue("context.getString(R.stri\u2026s, format.format(budget))", budgetText);
                } else {
                    budgetText = "-";
                }
                personBinding.budget.setText(budgetText);
                Context revenueContext = host.requireContext();
                long revenue = budgetSource.revenue;
                String revenueText = "-";
                if (revenue > 0L) {
                    revenueText = revenueContext.getString(2131952060, format.format(revenue));
                    Checks.checkNotNullExpressionValue("context.getString(R.stri\u2026, format.format(revenue))", revenueText);
                }
                personBinding.revenue.setText(revenueText);
                return unit;
        }
    }
}
