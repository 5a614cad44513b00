/*
 * Bundles many small deferred actions into one Runnable. Each instance carries an integer action
 * code and two captured objects, and run() switches on the code, casts the objects to the types
 * that branch expects and does the work. Nothing is checked at construction, so a wrong type shows
 * up only as a ClassCastException when run() executes. The branches cover executor chaining,
 * future completion, provider wiring, table-observer notices, transport flushing, fragment
 * transactions and the movie detail screen, including a periodic in-app review prompt. Any code
 * without its own case falls through to the default branch, which treats the receiver as a Movie
 * and the argument as a MovieRepository.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.j0_2;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import apierrors.StatusException;
import app.adapter.ImageListAdapter;
import app.adapter.ImageViewHolder2;
import app.callbacks.DestinationMapper;
import app.callbacks.PreDrawListener;
import app.movie.data2.Movie;
import app.movie.data2.MovieDetail;
import app.movie.data2.ProductionCompany;
import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.MovieTranslation;
import app.moviedetail.ui.ConfigLoadCallback;
import app.moviedetail.ui.DisplayToggleListener;
import app.moviedetail.ui.MovieDetailFragment;
import app.movies.ConfirmDialogFragment;
import app.network.SizedSource;
import app.settings.AppPreferences;
import app.sync.CompaniesViewModel;
import app.sync.MovieRepository;
import app.sync.ReadingRefreshJob;
import app.sync.SearchViewModel;
import app.sync.WindowConfigFetchJob;
import app.ui.adapter.ListItem;
import collections.BooleanRef;
import collections.IntRef;
import collections.RateHolder;
import colors.ColorLookup;
import compat.AsyncHandlers;
import components.DeferredProvider;
import components.ProviderSet;
import concurrent.ResultFuture;
import connection.ConnectorTask;
import connection.ServiceConnector;
import databinding.FragmentMovieDetailBinding;
import dispatch.AppDispatchers;
import effects.StateApplier;
import executors.PriorityThreadFactory;
import executors.TaskFuture;
import fonts.TypefaceCallback;
import fragments.DefaultEffectsController;
import fragments.EffectOperation;
import fragments.EffectsController;
import fragments.FragmentHostManager;
import fragments.HostActivity;
import fragments.HostedFragment;
import fragments.OperationGroup;
import fragments.OperationInfo;
import fragments.TransactionRecord;
import handles.FutureHolder;
import inject.ProviderHandler;
import inject.ValueProvider;
import listeners.SourceRemover;
import logging.LogTags;
import maps.MapIterator;
import pending.CompletionSource;
import pending.PendingTask;
import playlog.PlayLogger;
import priority.SendPriority;
import reporting.EventFlusher;
import review.ReviewService;
import reviewapi.ReviewClient;
import reviewerrors.ErrorCodes;
import runtime.KtUtils;
import strictmode.CheckPolicy;
import strictmode.PolicyViolation;
import strictmode.StrictChecks;
import com.google.android.material.tabs.TabLayout;
import taskutil.TaskFactory;
import tracking.ClientBinder;
import tracking.InvalidationClient;
import tracking.ObserverWrapper;
import tracking.TableObserver;
import tracking.TableTracker;
import transport.SendContext;
import transport.TransportHandle;
import transport.TransportRuntimeHolder;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.ui.activities.MainActivity;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;
import sk.zallarix.moviemania.ui.activities.PersonDetailActivity;
import sk.zallarix.moviemania.ui.fragments.SearchFragment;
import sk.zallarix.moviemania.ui.fragments.movies.MoviesListsFragment;

/**
 * Runnable whose work is selected by the action code; the receiver and
 * argument are the values captured for that action.
 */
public final class CompanyRelationLoader implements Runnable {

    /**
     * Selects the branch of run(). Codes with no case, for example 4 or 13, reach the default
     * branch, so they run the movie-category logic on whatever objects were captured.
     */
    public final int action;
    /**
     * The object the chosen branch acts on, cast in run() to that branch's type; many branches
     * first pass it to checkParameter under the name "this$0".
     */
    public final Object receiver;
    /**
     * Second captured value for the branch, such as a Runnable, a view, a string or a list; its
     * runtime type must match the cast the branch applies.
     */
    public final Object argument;

    /**
     * Builds the executor-chaining variant: with code 8, run() executes the given runnable and
     * then, even if it throws, calls runNext on the executor.
     */
    public CompanyRelationLoader(QueuedExecutor executor, Runnable runnable) {
        this.action = 8;
        this.argument = runnable;
        this.receiver = executor;
    }

    /**
     * Handles code 7, with an InvalidationClient as receiver and the changed table names as
     * argument. A fresh copy of the names is taken, and the tracker's observer map is walked while
     * holding its monitor. Each observer whose isRemote() is false gets notifyTables with the
     * copied names; remote observers are skipped in this walk.
     */
    private final void notifyObservers() {
        InvalidationClient invalidationClient = (InvalidationClient) this.receiver;
        String[] strArr = (String[]) this.argument;
        int state = ClientBinder.STATE;
        KtUtils.checkParameter("this$0", invalidationClient);
        KtUtils.checkParameter("$tables", strArr);
        TableTracker tableTracker = invalidationClient.tracker;
        // Copies the captured names, so observers receive an array separate from the one this
        // runnable holds.
        String[] tables = Arrays.copyOf(strArr, strArr.length);
        tableTracker.getClass();
        KtUtils.checkParameter("tables", tables);
        // The whole iteration, including every notifyTables call, runs inside this block with the
        // map's monitor held.
        synchronized (tableTracker.observerMap) {
            Iterator it = tableTracker.observerMap.iterator();
            while (true) {
                MapIterator mapIterator = (MapIterator) it;
                if (!mapIterator.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) mapIterator.next();
                KtUtils.checkExpression("(observer, wrapper)", entry);
                TableObserver tableObserver = (TableObserver) entry.getKey();
                ObserverWrapper observerWrapper = (ObserverWrapper) entry.getValue();
                // Only local observers are notified; with one local and one remote observer
                // registered, exactly one notifyTables call is made.
                if (!tableObserver.isRemote()) {
                    observerWrapper.notifyTables(tables);
                }
            }
        }
    }

    /**
     * Handles code 11: installs the argument as the deferred provider's delegate and hands it to
     * the waiting handler. Only one call per DeferredProvider succeeds; a later one finds a
     * delegate other than EMPTY and throws IllegalStateException before changing any state.
     */
    private final void provideValue() {
        DeferredProvider deferredProvider = (DeferredProvider) this.receiver;
        ValueProvider valueProvider = (ValueProvider) this.argument;
        if (deferredProvider.delegate != DeferredProvider.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        ProviderHandler providerHandler;
        // Reads and clears the handler and sets the delegate together under the provider's
        // monitor, so code synchronizing on the provider sees both changes or neither.
        synchronized (deferredProvider) {
            providerHandler = deferredProvider.handler;
            deferredProvider.handler = null;
            deferredProvider.delegate = valueProvider;
        }
        // The handler is called after the monitor is released, so its callback does not run while
        // the provider is locked.
        providerHandler.handle(valueProvider);
    }

    /**
     * Handles code 12: adds one provider to a ProviderSet. While the set's values list is null,
     * the provider itself is queued in pending. Once values exists, the provider is resolved at
     * once with get() and only its result is stored. The null test and the add are done as one
     * step under the set's monitor.
     */
    private final void addProvider() {
        ProviderSet providerSet = (ProviderSet) this.receiver;
        ValueProvider valueProvider = (ValueProvider) this.argument;
        synchronized (providerSet) {
            if (providerSet.values == null) {
                providerSet.pending.add(valueProvider);
            } else {
                providerSet.values.add(valueProvider.get());
            }
        }
    }

    @Override
    public final void run() {
        PendingTask pendingTask;
        Handler handler;
        // Reads the code and both captured objects once; each case casts them to its own types,
        // and a mismatch throws at that cast.
        int i2 = this.action;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        switch (i2) {
            case 0:
                // Code 0 runs the captured runnable on the current thread. The finally block calls
                // runNext whether the runnable returns or throws, so the executor moves on to its
                // next task, and any exception still propagates out of run().
                QueuedExecutor queuedExecutor = (QueuedExecutor) obj2;
                Runnable runnable = (Runnable) obj;
                queuedExecutor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    queuedExecutor.runNext();
                }
            case 1:
                ((TypefaceCallback) obj2).deliver((Typeface) obj);
                return;
            case 2:
                // Code 2 checks both captured values for null, then applies the captured effect
                // operation through the controller.
                EffectsController effectsController = (DefaultEffectsController) obj2;
                EffectOperation effectOperation = (EffectOperation) obj;
                KtUtils.checkParameter("this$0", effectsController);
                KtUtils.checkParameter("$operation", effectOperation);
                effectsController.applyOperation(effectOperation);
                return;
            case 3:
                // Code 3 applies each operation's final state to its fragment's view inside the
                // captured container; operations whose fragment has no view are skipped.
                OperationGroup operationGroup = (OperationGroup) obj2;
                ViewGroup viewGroup = (ViewGroup) obj;
                KtUtils.checkParameter("this$0", operationGroup);
                KtUtils.checkParameter("$container", viewGroup);
                Iterator it = operationGroup.operations.iterator();
                while (it.hasNext()) {
                    OperationInfo operationInfo = (OperationInfo) it.next();
                    EffectOperation operation = (EffectOperation) operationInfo.operation;
                    View view = operation.fragment.view;
                    if (view != null) {
                        StateApplier.apply(operation.finalState, view, viewGroup);
                    }
                }
                return;
            case 5:
                // Code 5 uses the receiver string as the place where the violation happened. The
                // violation is logged at error level under the "FragmentStrictMode" tag and then
                // thrown out of run(), so the thread running this ends with that exception.
                String str = (String) obj2;
                PolicyViolation violation = (PolicyViolation) obj;
                CheckPolicy checkPolicy = StrictChecks.defaultPolicy;
                KtUtils.checkParameter("$violation", violation);
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                throw violation;
            case 6:
                // Code 6 schedules a DeferredTask for the captured context on the main looper
                // after a randomized delay.
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) obj2;
                Context context = (Context) obj;
                profileInstallerInitializer.getClass();
                // From API level 28 the handler comes from AsyncHandlers; older devices get a
                // plain Handler on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay is 5000 to
                // 5999 ms; a draw of 250 gives 5250 ms.
                handler.postDelayed(new DeferredTask(context, 1), new Random().nextInt(Math.max(1000, 1)) + 5000);
                return;
            case 7:
                // Code 7 delegates to notifyObservers, which does its own casts of the receiver
                // and argument.
                notifyObservers();
                return;
            case 8:
                // Code 8 runs the task and then calls runNext in the same order as code 0, after
                // null checks; the two-argument constructor selects this branch.
                Runnable runnable2 = (Runnable) obj;
                QueuedExecutor queuedExecutor2 = (QueuedExecutor) obj2;
                KtUtils.checkParameter("$command", runnable2);
                KtUtils.checkParameter("this$0", queuedExecutor2);
                try {
                    runnable2.run();
                    return;
                } finally {
                    queuedExecutor2.runNext();
                }
            case 9:
                // Code 9 reports the job as finished; passing false tells JobScheduler not to
                // reschedule it.
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) obj2;
                JobParameters jobParameters = (JobParameters) obj;
                int i3 = JobInfoSchedulerService.J;
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 10:
                // Code 10 builds a three-line error for the TextInputLayout held in watcher.J: an
                // invalid-format message, the expected pattern taken from the argument, and an
                // example date formatted through watcher.L.
                com.google.android.material.datepicker.A_2 watcher = (com.google.android.material.datepicker.A_2) obj2;
                String str2 = (String) obj;
                TextInputLayout textInputLayout = watcher.J;
                Context context2 = textInputLayout.getContext();
                String string = context2.getString(R.string.mtrl_picker_invalid_format);
                // Spaces in the pattern become char 160, the Unicode no-break space, so the
                // pattern is not split across lines.
                String format = String.format(context2.getString(R.string.mtrl_picker_invalid_format_use), str2.replace(' ', (char) 160));
                String format2 = String.format(context2.getString(R.string.mtrl_picker_invalid_format_example), watcher.L.format(new Date(com.google.android.material.datepicker.D_2.f().getTimeInMillis())).replace(' ', (char) 160));
                // The three lines are joined with newlines into one error string on the layout.
                textInputLayout.setError(string + "\n" + format + "\n" + format2);
                watcher.S.getError();
                watcher.T.getClass();
                watcher.R.a();
                return;
            case 11:
                provideValue();
                return;
            case 12:
                addProvider();
                return;
            case 14:
                // Code 14 sets the calling thread's priority from the factory and applies its
                // StrictMode thread policy when one is set. It then runs the task on that same
                // thread, so both settings hold for the whole task.
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) obj2;
                Runnable runnable3 = (Runnable) obj;
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable3.run();
                return;
            case 15:
                // Code 15 calls the Callable on the current thread and completes the holder's
                // future with the result. An Exception from call() fails the future instead and
                // does not leave run(); throwables that are not Exceptions are not caught here.
                Callable callable = (Callable) obj2;
                FutureHolder futureHolder = (FutureHolder) obj;
                try {
                    Object call = callable.call();
                    ResultFuture future = (TaskFuture) futureHolder.future;
                    int i4 = TaskFuture.STATE;
                    future.complete(call);
                    return;
                } catch (Exception e2) {
                    ResultFuture future2 = (TaskFuture) futureHolder.future;
                    int i5 = TaskFuture.STATE;
                    future2.fail(e2);
                    return;
                }
            case 16:
                // Code 16 tries to upload pending events at HIGHEST priority, then counts down the
                // latch.
                EventFlusher eventFlusher = (EventFlusher) obj2;
                CountDownLatch countDownLatch = (CountDownLatch) obj;
                eventFlusher.getClass();
                try {
                    TransportHandle transportHandle = eventFlusher.transport;
                    SendPriority sendPriority = SendPriority.HIGHEST;
                    // The field is typed TransportHandle, so this test is false only for null. In
                    // that case a warning is logged when WARN level (5) is enabled for the tag.
                    if (transportHandle instanceof TransportHandle) {
                        SendContext sendContext = transportHandle.context.withPriority(sendPriority);
                        TransportRuntimeHolder.getInstance().uploader.upload(sendContext, 1);
                    } else {
                        String tag = LogTags.tag("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, "Expected instance of `TransportImpl`, got `" + transportHandle + "`.");
                        }
                    }
                } catch (Exception unused) {
                }
                // Reached after the try even when the upload throws an Exception, so a thread
                // waiting on the latch is released either way.
                countDownLatch.countDown();
                return;
            case 17:
                // Code 17 launches a WindowConfigFetchJob on the background dispatcher through
                // KtUtils.launch with j0_2.f(movieViewModel). The job gets the favorite entity
                // held in the RateHolder, the view model and the activity's current movieId.
                MovieDetailActivity movieDetailActivity = (MovieDetailActivity) obj2;
                RateHolder rateHolder = (RateHolder) obj;
                boolean z = MovieDetailActivity.isShown;
                KtUtils.checkParameter("this$0", movieDetailActivity);
                KtUtils.checkParameter("$favorite", rateHolder);
                MovieRepository movieViewModel = movieDetailActivity.getMovieViewModel();
                int movieId = movieDetailActivity.movieId;
                FavoriteMovieEntity favoriteMovieEntity = (FavoriteMovieEntity) rateHolder.value;
                KtUtils.launch(j0_2.f(movieViewModel), AppDispatchers.background, 0, new WindowConfigFetchJob(favoriteMovieEntity, movieViewModel, movieId, null), 2);
                return;
            case 18:
                // Code 18 swaps in the fragment for the selected tab by passing the tab's position
                // to replaceFragment; the third tab gives position 2.
                MovieDetailActivity movieDetailActivity2 = (MovieDetailActivity) obj2;
                TabLayout.Tab tabEntry = (TabLayout.Tab) obj;
                KtUtils.checkParameter("this$0", movieDetailActivity2);
                KtUtils.checkParameter("$tab", tabEntry);
                MovieDetailActivity.replaceFragment(movieDetailActivity2, tabEntry.getPosition());
                return;
            case 19:
                // Code 19 replaces the contents of R.id.fragmentContainer with the captured
                // fragment through a new TransactionRecord on the activity's host manager,
                // committed with true.
                HostActivity hostActivity = (PersonDetailActivity) obj2;
                HostedFragment hostedFragment = (HostedFragment) obj;
                int i7 = PersonDetailActivity.REQUEST_CODE;
                KtUtils.checkParameter("this$0", hostActivity);
                KtUtils.checkParameter("$fragment", hostedFragment);
                FragmentHostManager fragmentHostManager = hostActivity.controller.getManager();
                fragmentHostManager.getClass();
                TransactionRecord transactionRecord = new TransactionRecord(fragmentHostManager);
                transactionRecord.replace(R.id.fragmentContainer, hostedFragment, null);
                transactionRecord.commit(true);
                return;
            case 20:
                // Code 20 opens MainActivity with an "init_destination" extra mapped from the
                // item's identifier, then finishes this activity. The item must also be a
                // ListItem, because it is cast to one.
                PersonDetailActivity personDetailActivity = (PersonDetailActivity) obj2;
                SizedSource sizedSource = (SizedSource) obj;
                KtUtils.checkParameter("this$0", personDetailActivity);
                KtUtils.checkParameter("$item", sizedSource);
                Intent intent = new Intent(personDetailActivity, MainActivity.class);
                intent.addFlags(268468224);
                intent.putExtra("init_destination", DestinationMapper.toExtra(((ListItem) sizedSource).getIdentifier()));
                personDetailActivity.startActivity(intent);
                personDetailActivity.finish();
                return;
            case 21:
                // Code 21 registers the PreDrawListener once per adapter. The preDrawRegistered
                // flag is set before the listener is added, so later runs for the same adapter do
                // nothing, whichever image view they carry.
                ImageListAdapter imageListAdapter = (ImageListAdapter) obj2;
                AppCompatImageView appCompatImageView = (AppCompatImageView) obj;
                int i8 = ImageViewHolder2.DEFAULT_STATE;
                KtUtils.checkParameter("this$0", imageListAdapter);
                KtUtils.checkParameter("$this_with", appCompatImageView);
                if (!imageListAdapter.preDrawRegistered) {
                    imageListAdapter.preDrawRegistered = true;
                    appCompatImageView.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(appCompatImageView, imageListAdapter, 2));
                    return;
                }
                return;
            case 22:
                // Code 22 forwards the search text to the view model's query; a null text is
                // replaced by an empty query, not passed on.
                SearchFragment searchFragment = (SearchFragment) obj2;
                String str3 = (String) obj;
                KtUtils.checkParameter("this$0", searchFragment);
                SearchViewModel searchViewModel = (SearchViewModel) searchFragment.viewModelLazy.getValue();
                if (str3 == null) {
                    str3 = "";
                }
                searchViewModel.query.update(str3);
                return;
            case 23:
                // Code 23 fills the movie detail screen once the person list arrives, reading
                // binding and movieDetail many times. If either is unset, throwUninitialized is
                // called. Views are shown or hidden from the detail data. On every 15th run, while
                // the rate-us setting is on, an in-app review is requested and a confirm dialog is
                // shown.
                MovieDetailFragment movieDetailFragment = (MovieDetailFragment) obj2;
                List list = (List) obj;
                KtUtils.checkParameter("this$0", movieDetailFragment);
                FragmentMovieDetailBinding binding2 = movieDetailFragment.binding;
                if (binding2 == null) {
                    KtUtils.throwUninitialized("binding");
                    throw null;
                }
                View recyclerView = binding2.recyclerViewPersons;
                KtUtils.checkExpression("binding.recyclerViewPersons", recyclerView);
                KtUtils.checkExpression("list", list);
                // VISIBLE (0) for a non-empty person list, GONE (8) for an empty one.
                recyclerView.setVisibility(true ^ list.isEmpty() ? 0 : 8);
                FragmentMovieDetailBinding binding3 = movieDetailFragment.binding;
                if (binding3 == null) {
                    KtUtils.throwUninitialized("binding");
                    throw null;
                }
                TextView textView = binding3.tagline;
                KtUtils.checkExpression("invoke$lambda$6$lambda$0", textView);
                MovieDetail movieDetail = movieDetailFragment.movieDetail;
                if (movieDetail == null) {
                    KtUtils.throwUninitialized("movieDetail");
                    throw null;
                }
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                String tagline;
                MovieTranslation translation;
                // Tagline choice: the translated one when "display_local" is on (default true) and
                // a translation exists, else the movie's own. A null translated tagline also falls
                // back, and with display_local off, movie.tagline is used even if a translation
                // exists.
                if (sharedPreferences.getBoolean("display_local", true) && (translation = movieDetail.translation) != null) {
                    tagline = translation.tagline;
                } else {
                    tagline = null;
                }
                if (tagline == null) {
                    tagline = movieDetail.movie.tagline;
                }
                // Hidden for both a null and an empty tagline.
                textView.setVisibility(tagline != null && tagline.length() != 0 ? 0 : 8);
                MovieDetail movieDetail2 = movieDetailFragment.movieDetail;
                if (movieDetail2 == null) {
                    KtUtils.throwUninitialized("movieDetail");
                    throw null;
                }
                String tagline2;
                MovieTranslation translation2;
                // Repeats the same choice to set the text, so the text matches the visibility just
                // decided.
                if (sharedPreferences.getBoolean("display_local", true) && (translation2 = movieDetail2.translation) != null) {
                    tagline2 = translation2.tagline;
                } else {
                    tagline2 = null;
                }
                if (tagline2 == null) {
                    tagline2 = movieDetail2.movie.tagline;
                }
                textView.setText(tagline2);
                FragmentMovieDetailBinding binding4 = movieDetailFragment.binding;
                if (binding4 == null) {
                    KtUtils.throwUninitialized("binding");
                    throw null;
                }
                View titleLayout = binding4.titleLayout;
                KtUtils.checkExpression("binding.titleLayout", titleLayout);
                MovieDetail movieDetail3 = movieDetailFragment.movieDetail;
                if (movieDetail3 == null) {
                    KtUtils.throwUninitialized("movieDetail");
                    throw null;
                }
                // The title row is shown only when title and originalTitle differ. When a
                // translation exists, the block further down sets it again.
                titleLayout.setVisibility(!KtUtils.areEqual(movieDetail3.movie.title, movieDetail3.movie.originalTitle) ? 0 : 8);
                FragmentMovieDetailBinding binding5 = movieDetailFragment.binding;
                if (binding5 == null) {
                    KtUtils.throwUninitialized("binding");
                    throw null;
                }
                TextView textView2 = binding5.originalTitle;
                MovieDetail movieDetail4 = movieDetailFragment.movieDetail;
                if (movieDetail4 == null) {
                    KtUtils.throwUninitialized("movieDetail");
                    throw null;
                }
                textView2.setText(movieDetail4.movie.originalTitle);
                FragmentMovieDetailBinding binding6 = movieDetailFragment.binding;
                if (binding6 == null) {
                    KtUtils.throwUninitialized("binding");
                    throw null;
                }
                View overviewWrap = binding6.overviewWrap;
                KtUtils.checkExpression("binding.overviewWrap", overviewWrap);
                MovieDetail movieDetail5 = movieDetailFragment.movieDetail;
                if (movieDetail5 == null) {
                    KtUtils.throwUninitialized("movieDetail");
                    throw null;
                }
                String overview;
                MovieTranslation translation3;
                // The overview uses the same translation-first fallback as the tagline; its
                // wrapper is hidden when the result is null or empty.
                if (sharedPreferences.getBoolean("display_local", true) && (translation3 = movieDetail5.translation) != null) {
                    overview = translation3.overview;
                } else {
                    overview = null;
                }
                if (overview == null) {
                    overview = movieDetail5.movie.overview;
                }
                overviewWrap.setVisibility(overview != null && overview.length() != 0 ? 0 : 8);
                FragmentMovieDetailBinding binding7 = movieDetailFragment.binding;
                if (binding7 == null) {
                    KtUtils.throwUninitialized("binding");
                    throw null;
                }
                TextView textView3 = binding7.overview;
                MovieDetail movieDetail6 = movieDetailFragment.movieDetail;
                if (movieDetail6 == null) {
                    KtUtils.throwUninitialized("movieDetail");
                    throw null;
                }
                String overview2;
                MovieTranslation translation4;
                if (sharedPreferences.getBoolean("display_local", true) && (translation4 = movieDetail6.translation) != null) {
                    overview2 = translation4.overview;
                } else {
                    overview2 = null;
                }
                if (overview2 == null) {
                    overview2 = movieDetail6.movie.overview;
                }
                textView3.setText(overview2);
                FragmentMovieDetailBinding binding8 = movieDetailFragment.binding;
                if (binding8 == null) {
                    KtUtils.throwUninitialized("binding");
                    throw null;
                }
                View companiesWrap = binding8.productionCompaniesWrap;
                KtUtils.checkExpression("binding.productionCompaniesWrap", companiesWrap);
                MovieDetail movieDetail7 = movieDetailFragment.movieDetail;
                if (movieDetail7 == null) {
                    KtUtils.throwUninitialized("movieDetail");
                    throw null;
                }
                // The companies section appears with at least one company; the show-more control
                // below needs three or more, since the test is size > 2.
                companiesWrap.setVisibility(movieDetail7.productionCompanies.isEmpty() ^ true ? 0 : 8);
                FragmentMovieDetailBinding binding9 = movieDetailFragment.binding;
                if (binding9 == null) {
                    KtUtils.throwUninitialized("binding");
                    throw null;
                }
                View showMoreCompanies = binding9.showMoreCompanies;
                KtUtils.checkExpression("binding.showMoreCompanies", showMoreCompanies);
                MovieDetail movieDetail8 = movieDetailFragment.movieDetail;
                if (movieDetail8 == null) {
                    KtUtils.throwUninitialized("movieDetail");
                    throw null;
                }
                showMoreCompanies.setVisibility(movieDetail8.productionCompanies.size() > 2 ? 0 : 8);
                FragmentMovieDetailBinding binding10 = movieDetailFragment.binding;
                if (binding10 == null) {
                    KtUtils.throwUninitialized("binding");
                    throw null;
                }
                View progressBar = binding10.progressBar;
                KtUtils.checkExpression("binding.progressBar", progressBar);
                // Loading is done: the progress bar is hidden and the recycler views are shown.
                progressBar.setVisibility(8);
                FragmentMovieDetailBinding binding11 = movieDetailFragment.binding;
                if (binding11 == null) {
                    KtUtils.throwUninitialized("binding");
                    throw null;
                }
                View recyclerViews = binding11.recyclerViews;
                KtUtils.checkExpression("binding.recyclerViews", recyclerViews);
                recyclerViews.setVisibility(0);
                FragmentMovieDetailBinding binding12 = movieDetailFragment.binding;
                if (binding12 == null) {
                    KtUtils.throwUninitialized("binding");
                    throw null;
                }
                View showMorePersons = binding12.showMorePersons;
                KtUtils.checkExpression("binding.showMorePersons", showMorePersons);
                MovieRepository movieViewModel2 = movieDetailFragment.getMovieViewModel();
                // shownPersons.d() may be null, which counts as 0; the show-more row appears while
                // fewer persons are shown than totalPersons.
                Integer shownPersons = (Integer) movieViewModel2.shownPersons.d();
                showMorePersons.setVisibility((shownPersons != null ? shownPersons.intValue() : 0) < movieViewModel2.totalPersons ? 0 : 8);
                FragmentMovieDetailBinding binding13 = movieDetailFragment.binding;
                if (binding13 == null) {
                    KtUtils.throwUninitialized("binding");
                    throw null;
                }
                TextView textView4 = binding13.showMoreText;
                Object[] objArr = new Object[1];
                MovieRepository movieViewModel3 = movieDetailFragment.getMovieViewModel();
                int i9 = movieViewModel3.totalPersons;
                Integer num = (Integer) movieViewModel3.shownPersons.d();
                // The "more" label gets total minus shown: totalPersons 20 with 8 shown gives 12,
                // and nothing shown gives the full 20.
                objArr[0] = Integer.valueOf(i9 - (num != null ? num.intValue() : 0));
                textView4.setText(movieDetailFragment.getString(R.string.more, objArr));
                FragmentMovieDetailBinding binding14 = movieDetailFragment.binding;
                if (binding14 == null) {
                    KtUtils.throwUninitialized("binding");
                    throw null;
                }
                View showMoreProgress = binding14.showMoreProgress;
                KtUtils.checkExpression("binding.showMoreProgress", showMoreProgress);
                // Hides the show-more spinner and shows its icon, returning the row to its idle
                // look.
                showMoreProgress.setVisibility(8);
                FragmentMovieDetailBinding binding15 = movieDetailFragment.binding;
                if (binding15 == null) {
                    KtUtils.throwUninitialized("binding");
                    throw null;
                }
                View showMoreIcon = binding15.showMoreIcon;
                KtUtils.checkExpression("binding.showMoreIcon", showMoreIcon);
                showMoreIcon.setVisibility(0);
                MovieDetail movieDetail9 = movieDetailFragment.movieDetail;
                if (movieDetail9 == null) {
                    KtUtils.throwUninitialized("movieDetail");
                    throw null;
                }
                MovieTranslation movieTranslation = movieDetail9.translation;
                // With a translation present, the title row is set again: it shows only when the
                // translated title is non-empty and display_local is on. originalTitle now shows
                // the translated title, replacing the values set above.
                if (movieTranslation != null) {
                    BooleanRef booleanRef = new BooleanRef();
                    SharedPreferences sharedPreferences2 = AppPreferences.preferences;
                    booleanRef.value = sharedPreferences.getBoolean("display_local", true);
                    FragmentMovieDetailBinding binding16 = movieDetailFragment.binding;
                    if (binding16 == null) {
                        KtUtils.throwUninitialized("binding");
                        throw null;
                    }
                    View titleLayout2 = binding16.titleLayout;
                    KtUtils.checkExpression("binding.titleLayout", titleLayout2);
                    titleLayout2.setVisibility(movieTranslation.title.length() > 0 && booleanRef.value ? 0 : 8);
                    FragmentMovieDetailBinding binding17 = movieDetailFragment.binding;
                    if (binding17 == null) {
                        KtUtils.throwUninitialized("binding");
                        throw null;
                    }
                    binding17.originalTitle.setText(movieTranslation.title);
                    // Picks a colour resource from the flag. The click listener receives the
                    // BooleanRef and IntRef holders, not copies of their values, so it works on
                    // the same state.
                    IntRef intRef = new IntRef();
                    intRef.value = booleanRef.value ? 2131034164 : 2131034915;
                    FragmentMovieDetailBinding binding18 = movieDetailFragment.binding;
                    if (binding18 == null) {
                        KtUtils.throwUninitialized("binding");
                        throw null;
                    }
                    AppCompatImageButton appCompatImageButton = binding18.displayLocalButton;
                    KtUtils.checkExpression("invoke$lambda$6$lambda$3$lambda$2", appCompatImageButton);
                    // The display-local button is made visible only on this path, when a
                    // translation exists.
                    appCompatImageButton.setVisibility(0);
                    Context buttonContext = movieDetailFragment.requireContext();
                    int colorRes = intRef.value;
                    appCompatImageButton.setColorFilter(ColorLookup.getColor(buttonContext, colorRes));
                    appCompatImageButton.setOnClickListener(new DisplayToggleListener(booleanRef, intRef, movieDetailFragment, movieTranslation, appCompatImageButton));
                }
                SharedPreferences sharedPreferences3 = AppPreferences.preferences;
                // When enabled (default true), the stored counter is raised by one and saved on
                // every run. The prompt follows only on multiples of 15: a stored 14 becomes 15
                // and triggers it, while 15 becoming 16 does not.
                if (sharedPreferences.getBoolean("rate_us_dialog_enabled", true)) {
                    int i12 = sharedPreferences.getInt("rate_us_dialog_counter", 0) + 1;
                    AppPreferences.saveInt("rate_us_dialog_counter", i12);
                    if (i12 % 15 == 0) {
                        Context fragmentContext = movieDetailFragment.requireContext();
                        // Uses the application context for the review service, falling back to the
                        // fragment's own context when getApplicationContext returns null.
                        Context applicationContext = fragmentContext.getApplicationContext();
                        if (applicationContext != null) {
                            fragmentContext = applicationContext;
                        }
                        ReviewService reviewService = new ReviewService(fragmentContext);
                        ReviewClient reviewClient = new ReviewClient(reviewService);
                        ReviewService service = (ReviewService) reviewClient.service;
                        PlayLogger logger = ReviewService.LOGGER;
                        logger.info("requestInAppReview (%s)", service.packageName);
                        // Without a service connection no request is sent. A task already failed
                        // with a StatusException is built instead, with code -1 and a "Review
                        // Error(-1): ..." message. Its detail comes from ErrorCodes when that map
                        // has an entry for -1, and is empty otherwise.
                        if (service.connection == null) {
                            Object[] emptyArgs = new Object[0];
                            if (Log.isLoggable("PlayCore", 6)) {
                                Log.e("PlayCore", PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", emptyArgs));
                            }
                            Locale locale = Locale.getDefault();
                            Object[] errorArgs = new Object[2];
                            errorArgs[0] = -1;
                            HashMap messages = ErrorCodes.messages;
                            Integer errorCode = -1;
                            errorArgs[1] = !messages.containsKey(errorCode) ? ""
                                    : (String) messages.get(errorCode)
                                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                    + (String) ErrorCodes.anchors.get(errorCode) + ")";
                            String message = String.format(locale, "Review Error(%d): %s", errorArgs);
                            Status status = new Status(-1, message, null, null);
                            pendingTask = TaskFactory.forException(new StatusException(status));
                        } else {
                            // With a connection, the CompletionSource is added to pendingSources,
                            // and a SourceRemover listener is attached to its task, both under the
                            // connector's lock.
                            CompletionSource completionSource = new CompletionSource();
                            ServiceConnector serviceConnector = service.connection;
                            ConnectorTask requestTask = new ConnectorTask(service, completionSource, completionSource, 2);
                            synchronized (serviceConnector.lock) {
                                serviceConnector.pendingSources.add(completionSource);
                                completionSource.task.addListener(new SourceRemover(serviceConnector, completionSource, 1));
                            }
                            synchronized (serviceConnector.lock) {
                                // connectCount is incremented on every request. A previous value
                                // above zero only logs a debug line (level 3) and does not stop
                                // the connect task below.
                                if (serviceConnector.connectCount.getAndIncrement() > 0) {
                                    PlayLogger connectorLogger = serviceConnector.logger;
                                    Object[] noArgs = new Object[0];
                                    if (Log.isLoggable("PlayCore", 3)) {
                                        Log.d("PlayCore", PlayLogger.format(connectorLogger.tag, "Already connected to the service.", noArgs));
                                    }
                                }
                            }
                            ConnectorTask connectTask = new ConnectorTask(serviceConnector, completionSource, requestTask, 0);
                            // The connect task wraps the request task and is posted to the
                            // connector's handler, so the request starts there, not on this
                            // thread.
                            serviceConnector.getHandler().post(connectTask);
                            pendingTask = completionSource.task;
                        }
                        // Whichever task was chosen, failed or pending, gets a ConfigLoadCallback
                        // for this fragment. The client is then stored in genresAdapter, and the
                        // confirm dialog is shown with tag "rate_us_dialog" right away, without
                        // waiting for the task.
                        pendingTask.addListener(new ConfigLoadCallback(movieDetailFragment));
                        movieDetailFragment.genresAdapter = reviewClient;
                        new ConfirmDialogFragment().show(movieDetailFragment.getHostManager(), "rate_us_dialog");
                        return;
                    }
                    return;
                }
                return;
            case 24:
                // Code 24 removes the captured production company from favorites through the
                // fragment's lazily obtained CompaniesViewModel.
                MovieDetailFragment movieDetailFragment2 = (MovieDetailFragment) obj2;
                ProductionCompany productionCompany = (ProductionCompany) obj;
                KtUtils.checkParameter("this$0", movieDetailFragment2);
                KtUtils.checkParameter("$productionCompany", productionCompany);
                int i10 = MovieDetailFragment.REQUEST_CODE;
                CompaniesViewModel companiesViewModel = (CompaniesViewModel) movieDetailFragment2.companiesViewModelLazy.getValue();
                companiesViewModel.removeFavoriteCompany(productionCompany);
                return;
            case 25:
                // Code 25 moves the pager to the index equal to the list's size; a three-item list
                // selects page 3.
                MoviesListsFragment moviesListsFragment = (MoviesListsFragment) obj2;
                List list2 = (List) obj;
                KtUtils.checkParameter("this$0", moviesListsFragment);
                boolean z4 = MoviesListsFragment.isRestored;
                ((ViewPager2) moviesListsFragment.getBinding().viewPager).setCurrentItem(list2.size());
                return;
            default:
                // Reached for every code without its own case. Looks up category 1 on the movie:
                // if it is missing, a ReadingRefreshJob is launched on the background dispatcher;
                // otherwise the found category movie is saved directly through the repository.
                Movie movie = (Movie) obj2;
                MovieRepository movieRepository = (MovieRepository) obj;
                KtUtils.checkParameter("$movie", movie);
                KtUtils.checkParameter("this$0", movieRepository);
                CategoryMovieEntity findCategory = movie.findCategory(1L);
                if (findCategory == null) {
                    KtUtils.launch(j0_2.f(movieRepository), AppDispatchers.background, 0, new ReadingRefreshJob(null, movie, movieRepository), 2);
                    return;
                } else {
                    movieRepository.saveCategoryMovie(findCategory);
                    return;
                }
        }
    }

    /**
     * General constructor. Its parameters run receiver, action, argument, which differs from the
     * order of the fields, so call sites must put the code in the middle.
     */
    public CompanyRelationLoader(Object obj, int i2, Object obj2) {
        this.action = i2;
        this.receiver = obj;
        this.argument = obj2;
    }
}
