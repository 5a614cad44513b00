/*
 * Gathers several unrelated roles in one class, chosen by the constructor used and the stored
 * mode: a data access object over a Dispatcher (mode 0), drawable-id tables for tint lookup (mode
 * 1), a crash-report pipeline from create (mode 4), view-binding holders for inflated rows (modes
 * 6 to 10), a consent component factory via get(), and a custom-tab launcher (mode 12). The six
 * Object fields hold different types per role, and instance methods cast them, so calling another
 * role's method fails with ClassCastException. The static helpers enrich report events and build
 * colour lists and drawables without an instance.
 */
package app.movie.data;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.wJ;

import adapters.EntityAdapter;
import app.diagnostics.ContextColors;
import app.diagnostics.CrashReport;
import app.diagnostics.CrashReportBuilder;
import app.diagnostics.CustomAttribute;
import app.diagnostics.EventApplication;
import app.diagnostics.EventExecution;
import app.diagnostics.EventLog;
import app.diagnostics.ReportEvent;
import app.diagnostics.ReportEventBase;
import app.diagnostics.ReportEventBuilder;
import app.diagnostics.RolloutAssignmentBuilder;
import app.diagnostics.RolloutVariant;
import app.diagnostics.RolloutsState;
import app.movie.entity.CacheEntry;
import app.room.Dispatcher;
import app.room.RoomQuery;
import app.room.coroutines.DispatcherHelper;
import kotlin.coroutines.Continuation;
import callbacks.IndexedContinuation;
import colors.ColorBlend;
import consent.AppConfig;
import consent.ConsentComponent;
import consent.FormFactory;
import consent.ProviderHolder;
import consent.RequestHandler;
import consent.StateStore;
import consent.ValueProvider;
import customtabs.TabColors;
import customtabs.TabsClient;
import customtabs.TabsIntentBuilder;
import customtabs.TabsServiceConnection;
import dependencies.DependencyHolder;
import dependencies.ReportFileStore;
import logging.ReportLogger;
import metadata.KeyValueMap;
import metadata.RolloutAssignment;
import metadata.RolloutStore;
import metadata.SessionLog;
import metadata.StoredRollout;
import pkginfo.PackageInfoSource;
import querying.QueryFactory;
import reporting.EventDataCollector;
import reporting.InstallIdProvider;
import reporting.InstallIds;
import reporting.SessionRegistry;
import reporting.StoredReport;
import sending.ReportQueue;
import sending.ReportSendTask;
import sending.ReportSender;
import serialization.ReportJsonSerializer;
import session.SessionHandle;
import settings.SettingsProvider;
import sorting.IndexedComparator;
import taskutil.Results;
import tasks.PendingResult;
import tasks.ResultSource;
import themes.DrawableManager;
import themes.ThemeAttrs;
import themes.TintHelper;
import trace.StackTrimmer;
import tracking.TrackerLog;
import transport.DeliveryRuntime;
import transportcodec.PayloadEncoding;
import transportdest.DeliveryDestination;
import util.Messages;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicMarkableReference;

// Multi-role helper: the constructor used and the mode decide what the six object fields hold.
public final class CustomTabsHelper implements RelationLoader, ValueProvider {
    /**
     * Set once by each constructor. The Dispatcher constructor sets 0 and the no-argument one sets
     * 1. The context constructor uses 12 or the caller's value, create uses 4, and the two row
     * binders use 7 or 8.
     */
    public int mode;
    /**
     * Every constructor assigns all four fields, and their meaning depends on the role. In the
     * pipeline built by create, dataSource is the event collector, keyCache the report file store,
     * mapping the report sender and settings the install-id provider, which is where sendReports
     * finds them.
     */
    public final Object dataSource, settings, mapping, keyCache;
    /**
     * These fields are not final because openUrl stores its lazily created tab session in
     * cachedValue. openUrl reads remoteSource as the tabs client, and the mode-12 constructor
     * leaves it null.
     */
    public Object cachedValue, remoteSource;
    // The list row binding's views (kind 7): icon, name, divider, watched button and the row body.
    public Object icon, title, delimiter, buttonWatched, body;
    // The section and collection row bindings' views (kinds 9 and 10): the root, the header (9) or
    // count text (10), the icon, the inner list, the title and the shimmer (9) or click target (10).
    public Object root, primaryView, iconView, listView, titleView, secondaryView;
    // The watch-list sheet binding's views (kind 6): add button and close button; the list of
    // kinds 6 and 9 is recyclerView.
    public Object button, imageButton;
    /**
     * Only the seven-argument constructor sets this, and only for modes 6 (from cachedValue) and 9
     * (from remoteSource); it is null in every other mode.
     */
    public RecyclerView recyclerView;
    // Custom-tab mode (12): the page that openUrl is given by the screens' menus.
    public Object url;

    // Drawable id groups used by resolveColor.
    public CustomTabsHelper() {
        this.mode = 1;
        // resolveColor reads keyCache, cachedValue and settings through containsId, which compares
        // by exact equality. The order of ids inside an array does not change the result.
        this.dataSource = new int[]{2131165304, 2131165302, 2131165228};
        this.keyCache = new int[]{2131165252, 2131165287, 2131165259, 2131165254, 2131165255, 2131165258, 2131165257};
        this.mapping = new int[]{2131165301, 2131165303, 2131165245, 2131165297, 2131165298, 2131165299, 2131165300};
        this.remoteSource = new int[]{2131165277, 2131165243, 2131165276};
        this.cachedValue = new int[]{2131165295, 2131165305};
        this.settings = new int[]{2131165231, 2131165237, 2131165232, 2131165238};
    }

    /**
     * Returns a copy of the event built through its builder. Session log text is attached when
     * present; when it is absent, only a verbose log line is written. The two key maps reached
     * through dependencyHolder.fourth and fifth become sorted attribute lists, and the application
     * section is rebuilt with them unless both are empty.
     */
    public static ReportEvent addLogsAndKeys(ReportEvent event, SessionLog sessionLog, DependencyHolder dependencyHolder) {
        ReportEventBuilder builder = event.toBuilder();
        String logText = sessionLog.store.readLogText();
        if (logText != null) {
            builder.log = new EventLog(logText);
        } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "No log data to include with this event.", null);
        }
        List customKeys = toCustomAttributes(((KeyValueMap) ((AtomicMarkableReference) ((com.bumptech.glide.k_2) dependencyHolder.fourth).K).getReference()).asMap());
        List internalKeys = toCustomAttributes(((KeyValueMap) ((AtomicMarkableReference) ((com.bumptech.glide.k_2) dependencyHolder.fifth).K).getReference()).asMap());
        // With no keys at all, the application section is left as it is and a missing execution is
        // never checked.
        if (!customKeys.isEmpty() || !internalKeys.isEmpty()) {
            EventApplication application = (EventApplication) event.application;
            EventExecution execution = application.execution;
            if (execution != null) {
                // The rebuilt application keeps every other field of the original and replaces
                // only the two key lists.
                builder.application = new EventApplication(execution, customKeys, internalKeys, application.statusFlag, application.processInfo, application.processList, application.modeCode);
            } else {
                StringBuilder missing = new StringBuilder();
                if (execution == null) {
                    missing.append(" execution");
                }
                throw new IllegalStateException(Messages.withDetails("Missing required properties:", missing));
            }
        }
        return builder.build();
    }

    /**
     * Turns every stored rollout into an assignment carrying its variant, parameter key, value and
     * version. Each entry needs non-null variantId, rolloutId, parameterKey and parameterValue,
     * checked in that order. The first null throws NullPointerException and ends the whole call
     * with no partial result. An empty store returns the same event instance; otherwise a copy
     * with a RolloutsState comes back.
     */
    public static ReportEventBase addRolloutAssignments(ReportEvent event, DependencyHolder dependencyHolder) {
        List assignments = ((RolloutStore) dependencyHolder.sixth).getAssignments();
        ArrayList rolloutAssignments = new ArrayList();
        for (int index = 0; index < assignments.size(); index++) {
            RolloutAssignment assignment = (RolloutAssignment) assignments.get(index);
            RolloutAssignmentBuilder assignmentBuilder = new RolloutAssignmentBuilder();
            StoredRollout stored = (StoredRollout) assignment;
            String variantId = stored.variantId;
            if (variantId != null) {
                String rolloutId = stored.rolloutId;
                if (rolloutId != null) {
                    assignmentBuilder.variant = new RolloutVariant(rolloutId, variantId);
                    String parameterKey = stored.parameterKey;
                    if (parameterKey != null) {
                        assignmentBuilder.parameterKey = parameterKey;
                        String parameterValue = stored.parameterValue;
                        if (parameterValue != null) {
                            assignmentBuilder.parameterValue = parameterValue;
                            assignmentBuilder.version = stored.version;
                            assignmentBuilder.setFlags |= 1;
                            rolloutAssignments.add(assignmentBuilder.build());
                        } else {
                            throw new NullPointerException("Null parameterValue");
                        }
                    } else {
                        throw new NullPointerException("Null parameterKey");
                    }
                } else {
                    throw new NullPointerException("Null rolloutId");
                }
            } else {
                throw new NullPointerException("Null variantId");
            }
        }
        if (rolloutAssignments.isEmpty()) {
            return event;
        }
        ReportEventBuilder builder = event.toBuilder();
        builder.rollouts = new RolloutsState(rolloutAssignments);
        return builder.build();
    }

    /**
     * Linear scan with exact comparison; an empty array gives false.
     */
    public static boolean containsId(int[] ids, int id) {
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wires the report pipeline and returns it in mode 4. The event collector is built from the
     * context, id provider, app data, stack trimmer and settings, and the file store wraps
     * fileDependencies. The sender's queue posts JSON payloads to a named delivery channel and
     * receives settings fetched once, here. Collector, file store, sender, session log, user
     * metadata and id provider land in dataSource, keyCache, mapping, remoteSource, cachedValue
     * and settings.
     */
    public static CustomTabsHelper create(Context context, InstallIdProvider idProvider, DependencyHolder fileDependencies, android.support.v4.media.b_2 appData, SessionLog sessionLog, DependencyHolder userMetadata, StackTrimmer stackTrimmer, SettingsProvider settingsProvider, SessionHandle sessionHandle, SessionRegistry sessionRegistry) {
        EventDataCollector collector = new EventDataCollector(context, idProvider, appData, stackTrimmer, settingsProvider);
        ReportFileStore fileStore = new ReportFileStore(fileDependencies, settingsProvider, sessionRegistry);
        ReportJsonSerializer serializer = ReportSender.serializer;
        // The delivery runtime must be initialised with the context before getInstance is called
        // on the next line.
        DeliveryRuntime.initialize(context);
        return new CustomTabsHelper(collector, fileStore, new ReportSender(new ReportQueue(DeliveryRuntime.getInstance().newFactory(new DeliveryDestination(ReportSender.endpointUrl, ReportSender.endpointKey)).getChannel("FIREBASE_CRASHLYTICS_REPORT", new PayloadEncoding("json"), ReportSender.transform), settingsProvider.getSettings(), sessionHandle)), sessionLog, userMetadata, idProvider, 4);
    }

    /**
     * Builds a four-state list checked in the order disabled, pressed, focused, default.
     * ColorStateList takes the first matching state set, so a view that is both disabled and
     * pressed shows the disabled colour. Pressed and focused use the theme control colour
     * composited with the given colour. Disabled comes from a theme attribute and ignores the
     * argument.
     */
    public static ColorStateList createColorStateList(Context context, int color) {
        int controlColor = ThemeAttrs.getThemeColor(context, 2130903299);
        return new ColorStateList(new int[][]{ThemeAttrs.DISABLED_STATES, ThemeAttrs.PRESSED_STATES, ThemeAttrs.FOCUSED_STATES, ThemeAttrs.EMPTY_STATES}, new int[]{ThemeAttrs.getDisabledThemeColor(context, 2130903296), ColorBlend.composite(controlColor, color), ColorBlend.composite(controlColor, color), color});
    }

    /**
     * Produces a three-layer drawable carrying the layer ids a ProgressBar looks up: background,
     * secondary progress, and a progress layer that repeats horizontally. A source is used as is
     * when it is already a BitmapDrawable exactly dimensionPixelSize square. Otherwise it is drawn
     * into a new ARGB_8888 bitmap of that size; for example, a 24 px source with a 48 px size is
     * drawn into a 48 by 48 bitmap.
     */
    public static LayerDrawable createProgressDrawable(DrawableManager drawableManager, Context context, int sizeRes) {
        BitmapDrawable tiledDrawable;
        BitmapDrawable backgroundDrawable;
        BitmapDrawable secondaryDrawable;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(sizeRes);
        Drawable progressSource = drawableManager.getDrawable(context, 2131165291);
        Drawable secondarySource = drawableManager.getDrawable(context, 2131165292);
        if ((progressSource instanceof BitmapDrawable) && progressSource.getIntrinsicWidth() == dimensionPixelSize && progressSource.getIntrinsicHeight() == dimensionPixelSize) {
            BitmapDrawable sourceBitmapDrawable = (BitmapDrawable) progressSource;
            // The progress layer gets its own BitmapDrawable around the same bitmap, so setting
            // its tile mode below does not also tile the background layer.
            tiledDrawable = new BitmapDrawable(sourceBitmapDrawable.getBitmap());
            backgroundDrawable = sourceBitmapDrawable;
        } else {
            Bitmap progressBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            // Bounds must be set before draw, because a drawable with empty bounds draws nothing
            // into the bitmap.
            progressSource.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            progressSource.draw(new Canvas(progressBitmap));
            backgroundDrawable = new BitmapDrawable(progressBitmap);
            tiledDrawable = new BitmapDrawable(progressBitmap);
        }
        // Only horizontal tiling is set; the bitmap is not repeated vertically.
        tiledDrawable.setTileModeX(Shader.TileMode.REPEAT);
        if ((secondarySource instanceof BitmapDrawable) && secondarySource.getIntrinsicWidth() == dimensionPixelSize && secondarySource.getIntrinsicHeight() == dimensionPixelSize) {
            secondaryDrawable = (BitmapDrawable) secondarySource;
        } else {
            Bitmap secondaryBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            secondarySource.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            secondarySource.draw(new Canvas(secondaryBitmap));
            secondaryDrawable = new BitmapDrawable(secondaryBitmap);
        }
        // Later layers draw on top, so progress covers secondary progress, which covers the
        // background.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, secondaryDrawable, tiledDrawable});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Converts map entries to attributes and rejects a null key or value with
     * NullPointerException. Sorting with IndexedComparator(2) makes the result independent of the
     * map's iteration order. The list is returned unmodifiable, and an empty map yields an empty
     * list.
     */
    public static List toCustomAttributes(Map map) {
        ArrayList arrayList = new ArrayList();
        arrayList.ensureCapacity(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            if (key == null) {
                throw new NullPointerException("Null key");
            }
            String value = (String) entry.getValue();
            if (value == null) {
                throw new NullPointerException("Null value");
            }
            arrayList.add(new CustomAttribute(key, value));
        }
        Collections.sort(arrayList, new IndexedComparator(2));
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Inflates a list row (kind 7); see bindPrimaryItem.
     */
    public static CustomTabsHelper inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        return bindPrimaryItem(layoutInflater, recyclerView);
    }

    /**
     * Inflates the list-row layout without attaching it, since the RecyclerView attaches rows
     * itself, then looks up five child views. missingId is updated before each lookup, so the
     * first null result stops the chain and the exception names that id. Root, watched button,
     * body, divider, icon and title go to dataSource, keyCache, mapping, remoteSource, cachedValue
     * and settings, matching the aliases set by the seven-argument constructor.
     */
    public static CustomTabsHelper bindPrimaryItem(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View inflate = layoutInflater.inflate(2131492946, recyclerView, false);
        int missingId = 2131296400;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) com.bumptech.glide.d_2.p(inflate, 2131296400);
        if (appCompatImageButton != null) {
            missingId = 2131296407;
            LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.p(inflate, 2131296407);
            if (linearLayout != null) {
                missingId = 2131296458;
                View dividerView = com.bumptech.glide.d_2.p(inflate, 2131296458);
                if (dividerView != null) {
                    missingId = 2131296595;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.d_2.p(inflate, 2131296595);
                    if (appCompatImageView != null) {
                        missingId = 2131296753;
                        TextView textView = (TextView) com.bumptech.glide.d_2.p(inflate, 2131296753);
                        if (textView != null) {
                            return new CustomTabsHelper((LinearLayout) inflate, appCompatImageButton, linearLayout, dividerView, appCompatImageView, textView, 7);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Follows the same pattern as bindPrimaryItem for a second row layout and returns mode 8.
     * Root, card, first text, image button, image view and second text go to dataSource through
     * settings in constructor order. The first missing view aborts with NullPointerException
     * naming its id, and the layout root must be a LinearLayout or the cast throws.
     */
    public static CustomTabsHelper bindSecondaryItem(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View inflate = layoutInflater.inflate(2131492951, recyclerView, false);
        int missingId = 2131296405;
        CardView cardView = (CardView) com.bumptech.glide.d_2.p(inflate, 2131296405);
        if (cardView != null) {
            missingId = 2131296461;
            TextView textView = (TextView) com.bumptech.glide.d_2.p(inflate, 2131296461);
            if (textView != null) {
                missingId = 2131296532;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) com.bumptech.glide.d_2.p(inflate, 2131296532);
                if (appCompatImageButton != null) {
                    missingId = 2131296603;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.d_2.p(inflate, 2131296603);
                    if (appCompatImageView != null) {
                        missingId = 2131296753;
                        TextView textView2 = (TextView) com.bumptech.glide.d_2.p(inflate, 2131296753);
                        if (textView2 != null) {
                            return new CustomTabsHelper((LinearLayout) inflate, cardView, textView, appCompatImageButton, appCompatImageView, textView2, 8);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * mutate() comes first so the filter changes only this drawable and not others sharing its
     * constant state. A null mode falls back to TintHelper.DEFAULT_MODE.
     */
    public static void tintDrawable(Drawable drawable, int color, PorterDuff.Mode mode) {
        if (mode == null) {
            mode = TintHelper.DEFAULT_MODE;
        }
        drawable.mutate().setColorFilter(TintHelper.createFilter(color, mode));
    }

    /**
     * Builds a new ConsentComponent on each call. The application, state store, request handler
     * and form factory are resolved from the holders in dataSource, mapping, remoteSource and
     * cachedValue. keyCache's holder is also asked for an AppConfig, and the settings holder is
     * passed through unresolved.
     */
    @Override
    public Object get() {
        Application application = (Application) ((ProviderHolder) this.dataSource).get();
        AppConfig appConfig = (AppConfig) ((ProviderHolder) this.keyCache).get();
        return new ConsentComponent(application, (StateStore) ((ProviderHolder) this.mapping).get(), (RequestHandler) ((ProviderHolder) this.remoteSource).get(), (FormFactory) ((ProviderHolder) this.cachedValue).get(), (ProviderHolder) this.settings);
    }

    /**
     * Data-access mode only: wraps the label in a CallableTask of kind 10 and passes it, with the
     * continuation, to DispatcherHelper.execute on the Dispatcher in dataSource.
     */
    public Object executeForLabel(String label, Continuation callback) {
        return DispatcherHelper.execute((Dispatcher) this.dataSource, new CallableTask(this, label, 10), callback);
    }

    /**
     * Acquires a pooled one-argument query on remote_key and binds the label at position 1. It
     * then runs the query through DispatcherHelper.executeWithSignal with a new CancellationSignal
     * and a CallableTask of kind 11.
     */
    public Object findRemoteKey(String label, Continuation callback) {
        TreeMap queryPool = RoomQuery.QUERY_POOL;
        RoomQuery query = QueryFactory.acquire("SELECT * FROM remote_key WHERE label = ?", 1);
        // A null label is bound as SQL NULL, and since label = NULL is never true in SQL, that
        // lookup matches no rows.
        if (label == null) {
            query.bindNull(1);
        } else {
            query.bindString(label, 1);
        }
        return DispatcherHelper.executeWithSignal((Dispatcher) this.dataSource, false, new CancellationSignal(), new CallableTask(this, query, 11), callback);
    }

    /**
     * Returns dataSource cast to LinearLayout; in a mode whose dataSource is anything else, the
     * cast throws ClassCastException.
     */
    public LinearLayout getContainer() {
        switch (this.mode) {
            case 5:
            case 6:
            case 7:
                return (LinearLayout) this.dataSource;
            default:
                return (LinearLayout) this.dataSource;
        }
    }

    /**
     * Maps a drawable id to its tint list. Single ids are tested first, then the groups in
     * keyCache, cachedValue and settings, then one last id. The first match wins, and an unknown
     * id returns null. The group arrays come from the no-argument constructor, so only a mode-1
     * instance gets past the single-id checks without a ClassCastException.
     */
    public ColorStateList resolveColor(Context context, int id) {
        int[][] states;
        if (id == 2131165248) {
            return ContextColors.getColorStateList(context, 2131034133);
        }
        if (id == 2131165294) {
            return ContextColors.getColorStateList(context, 2131034136);
        }
        // Builds a three-state list ordered disabled, checked, default. If the theme attribute
        // resolves to a stateful list, that list's own disabled and default colours are reused.
        // Otherwise both come from the plain theme colour and its disabled variant. The checked
        // colour always comes from a separate attribute.
        if (id == 2131165293) {
            int[] colors = new int[3];
            ColorStateList themeColors = ThemeAttrs.getThemeColorStateList(context, 2130903350);
            if (themeColors == null || !themeColors.isStateful()) {
                states = new int[][]{ThemeAttrs.DISABLED_STATES, ThemeAttrs.CHECKED_STATES, ThemeAttrs.EMPTY_STATES};
                colors = new int[]{ThemeAttrs.getDisabledThemeColor(context, 2130903350), ThemeAttrs.getThemeColor(context, 2130903298), ThemeAttrs.getThemeColor(context, 2130903350)};
            } else {
                states = new int[][]{ThemeAttrs.DISABLED_STATES, ThemeAttrs.CHECKED_STATES, ThemeAttrs.EMPTY_STATES};
                colors[0] = themeColors.getColorForState(ThemeAttrs.DISABLED_STATES, 0);
                colors[1] = ThemeAttrs.getThemeColor(context, 2130903298);
                colors[2] = themeColors.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        }
        if (id == 2131165236) {
            return createColorStateList(context, ThemeAttrs.getThemeColor(context, 2130903296));
        }
        if (id == 2131165230) {
            // Passing 0 makes the default state fully transparent.
            return createColorStateList(context, 0);
        }
        if (id == 2131165235) {
            return createColorStateList(context, ThemeAttrs.getThemeColor(context, 2130903294));
        }
        if (id == 2131165289 || id == 2131165290) {
            return ContextColors.getColorStateList(context, 2131034135);
        }
        // Groups are consulted only after every single-id check above has failed, so an id listed
        // both singly and in a group gets the single-id result.
        int[] tintedIds = (int[]) this.keyCache;
        if (containsId(tintedIds, id)) {
            return ThemeAttrs.getThemeColorStateList(context, 2130903300);
        }
        int[] switchIds = (int[]) this.cachedValue;
        if (containsId(switchIds, id)) {
            return ContextColors.getColorStateList(context, 2131034132);
        }
        int[] buttonIds = (int[]) this.settings;
        if (containsId(buttonIds, id)) {
            return ContextColors.getColorStateList(context, 2131034131);
        }
        if (id == 2131165286) {
            return ContextColors.getColorStateList(context, 2131034134);
        }
        return null;
    }

    /**
     * Data-access mode only: passes the cache entry in a CallableTask of kind 12 to
     * DispatcherHelper.execute on the Dispatcher in dataSource.
     */
    public Object saveData(CacheEntry cacheEntry, Continuation callback) {
        return DispatcherHelper.execute((Dispatcher) this.dataSource, new CallableTask(this, cacheEntry, 12), callback);
    }

    /**
     * Report-pipeline mode: loads every stored report file, then queues those whose name equals
     * sessionId, or all of them when sessionId is null. A report missing either install id gets
     * both from a fresh fetch. A given sessionId takes the capacity-bounded path below, while null
     * goes through queue.sendReport. Per-report results continue on the caller's executor and are
     * combined with Results.whenAll; with no matching reports, that list is empty.
     */
    public PendingResult sendReports(String sessionId, Executor executor) {
        ArrayList<File> reportFiles = ((ReportFileStore) this.keyCache).listReportFiles();
        ArrayList storedReports = new ArrayList();
        for (File file : reportFiles) {
            try {
                ReportJsonSerializer serializer = ReportFileStore.serializer;
                storedReports.add(new StoredReport(CrashReport.parse(ReportFileStore.readText(file)), file.getName(), file));
            } catch (IOException e) {
                Log.w("FirebaseCrashlytics", "Could not load report file " + file + "; deleting", e);
                file.delete();
            }
        }
        ArrayList sendTasks = new ArrayList();
        Iterator it = storedReports.iterator();
        while (it.hasNext()) {
            StoredReport storedReport = (StoredReport) it.next();
            if (sessionId == null || sessionId.equals(storedReport.reportName)) {
                ReportSender sender = (ReportSender) this.mapping;
                CrashReport report = (CrashReport) storedReport.report;
                // Both ids are replaced from one fetchIds(true) call even when only one was
                // missing; the file on disk is not rewritten here.
                if (report.installId == null || report.extraId == null) {
                    InstallIds ids = ((InstallIdProvider) this.settings).fetchIds(true);
                    CrashReportBuilder reportBuilder = storedReport.report.toBuilder();
                    reportBuilder.installId = ids.installId;
                    CrashReportBuilder rebuilt = reportBuilder.build().toBuilder();
                    rebuilt.extraId = ids.extraId;
                    storedReport = new StoredReport(rebuilt.build(), storedReport.reportName, storedReport.file);
                }
                boolean sendNow = sessionId != null;
                ReportQueue queue = sender.reportQueue;
                ResultSource resultSource;
                // The lock on queue.pending covers the attempted counter, the size check and the
                // enqueue or drop, so other code synchronising on that list sees them as one step.
                synchronized (queue.pending) {
                    resultSource = new ResultSource();
                    if (sendNow) {
                        ((AtomicInteger) queue.counters.attempted).getAndIncrement();
                        // For example, with capacity 4 and 4 reports pending, this report is
                        // dropped and the dropped counter rises. With 3 pending, it is handed to
                        // the executor.
                        if (queue.pending.size() < queue.capacity) {
                            ReportLogger logger = ReportLogger.DEFAULT;
                            logger.debug("Enqueueing report: " + storedReport.reportName);
                            logger.debug("Queue size: " + queue.pending.size());
                            queue.executor.execute(new ReportSendTask(queue, storedReport, resultSource, 0));
                            logger.debug("Closing task for report: " + storedReport.reportName);
                            // The result completes without waiting for the send task. The drop
                            // path also completes it with the report, so the result alone does not
                            // distinguish a queued report from a dropped one.
                            resultSource.complete(storedReport);
                        } else {
                            queue.onQueueFull();
                            String message = "Dropping report due to queue being full: " + storedReport.reportName;
                            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                                Log.d("FirebaseCrashlytics", message, null);
                            }
                            ((AtomicInteger) queue.counters.dropped).getAndIncrement();
                            resultSource.complete(storedReport);
                        }
                    } else {
                        queue.sendReport(storedReport, resultSource);
                    }
                }
                // Each continuation runs on the executor passed in, not on the queue's executor.
                sendTasks.add(resultSource.pending.continueWith(executor, new IndexedContinuation(13, this)));
            }
        }
        return Results.whenAll(sendTasks);
    }

    /**
     * Custom-tab mode: on first use, a session is requested from the tabs client in remoteSource
     * and cached in cachedValue. While the client is null, cachedValue stays null, so every call
     * retries and launches with a null session. The toolbar colours come from the TabColors in
     * settings, and the launch uses the Context in dataSource.
     */
    public void openUrl(String url) {
        if (this.cachedValue == null) {
            TabsClient client = (TabsClient) this.remoteSource;
            this.cachedValue = client != null ? client.newSession(null) : null;
        }
        CustomTabsSession session = (CustomTabsSession) this.cachedValue;
        TabsIntentBuilder builder = new TabsIntentBuilder(session);
        builder.colorParams = ((TabColors) this.settings).getColorParams();
        builder.build().launchUrl((Context) this.dataSource, Uri.parse(url));
    }

    /**
     * Two roles share this constructor. For any mode other than 12, it keeps the application
     * context, the value, an empty TreeMap and a package label in settings, for example pkg-2.1
     * for version name 2.1, or pkg-missing when the lookup fails. For mode 12, it keeps the
     * context, stores a service connection in mapping, tries to bind the custom-tabs service and
     * sets toolbar colours.
     */
    public CustomTabsHelper(int mode, Context context, String value) {
        this.mode = mode;
        this.url = value;
        if (mode != 12) {
            this.dataSource = context.getApplicationContext();
            this.keyCache = value;
            this.mapping = new TreeMap<>();
            String packageName = context.getPackageName();
            try {
                // Asks for this app's own package info; NameNotFoundException is caught, so the
                // label falls back to the -missing suffix instead of failing construction.
                packageName = packageName + "-" + PackageInfoSource.from(context).getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                TrackerLog.error("Unable to get package version name for reporting", e);
                packageName = String.valueOf(packageName).concat("-missing");
            }
            this.settings = packageName;
            return;
        }
        this.dataSource = context;
        this.keyCache = value;
        this.url = value;
        // Storing the connection in mapping keeps it reachable for as long as this helper exists.
        TabsServiceConnection connection = new wJ(this);
        this.mapping = connection;
        try {
            String servicePackage = TabsClient.findServicePackage(context);
            connection.appContext = context.getApplicationContext();
            Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
            // An empty or null package name leaves the intent implicit. Newer Android versions
            // reject implicit service intents in bindService with IllegalArgumentException, which
            // the catch below absorbs.
            if (!TextUtils.isEmpty(servicePackage)) {
                intent.setPackage(servicePackage);
            }
            context.bindService(intent, connection, 33);
        } catch (IllegalArgumentException e) {
            // A failed bind is only printed; construction continues and the toolbar colours below
            // are still set.
            e.printStackTrace();
        }
        // Opaque toolbar colour for the custom tab.
        int toolbarColor = ContextColors.getColor((Context) this.dataSource, 2131034165) | 0xff000000;
        // Both colour slots get the same value; for example, a resource colour 0x00336699 becomes
        // 0xFF336699 after the OR sets the alpha byte to 0xFF.
        Integer primaryColor = toolbarColor;
        Integer secondaryColor = toolbarColor;
        this.settings = new TabColors(primaryColor, null, secondaryColor, null);
    }

    public CustomTabsHelper(Context context) {
        this(12, context, "");
    }

    /**
     * Stores the six values positionally, then aliases them into the named binding fields so each
     * binding mode can read its views by name; aliases and originals are the same references. Only
     * modes 6 and 9 cast a value to RecyclerView, so a different view type there throws
     * ClassCastException at construction. Other modes leave recyclerView null.
     */
    public CustomTabsHelper(Object dataSource, Object keyCache, Object mapping, Object remoteSource, Object cachedValue, Object settings, int mode) {
        this.mode = mode;
        this.dataSource = dataSource;
        this.keyCache = keyCache;
        this.mapping = mapping;
        this.remoteSource = remoteSource;
        this.cachedValue = cachedValue;
        this.settings = settings;
        this.icon = cachedValue;
        this.title = settings;
        this.delimiter = remoteSource;
        this.buttonWatched = keyCache;
        this.body = mapping;
        this.root = dataSource;
        this.primaryView = keyCache;
        this.iconView = mapping;
        this.listView = remoteSource;
        this.titleView = cachedValue;
        this.secondaryView = settings;
        this.button = keyCache;
        this.imageButton = mapping;
        if (mode == 6) {
            this.recyclerView = (RecyclerView) cachedValue;
        } else if (mode == 9) {
            this.recyclerView = (RecyclerView) remoteSource;
        }
    }

    /** In the view-binding modes, the inflated root view. */
    public View getRoot() {
        return (View) this.dataSource;
    }

    /**
     * Data-access mode 0 builds two RemoteKeyWriter and two RemoteKeyStatement instances, told
     * apart by kinds 0 and 1, plus an EntityAdapter of kind 16. All of them share the dispatcher
     * that the query methods read from dataSource.
     */
    public CustomTabsHelper(Dispatcher dispatcher) {
        this.mode = 0;
        this.dataSource = dispatcher;
        this.keyCache = new RemoteKeyWriter(dispatcher, 0);
        this.mapping = new RemoteKeyWriter(dispatcher, 1);
        this.remoteSource = new RemoteKeyStatement(dispatcher, 0);
        this.cachedValue = new RemoteKeyStatement(dispatcher, 1);
        this.settings = new EntityAdapter(this, dispatcher, 16);
    }

    /** Section-row mode (9) and watch-list sheet (6): the list. */
    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    /** Section-row mode (9): the loading shimmer shown until the row's items arrive. */
    public final com.facebook.shimmer.ShimmerFrameLayout getShimmerFrame() {
        // Outside section-row mode, settings holds some other object and this cast throws
        // ClassCastException.
        return (com.facebook.shimmer.ShimmerFrameLayout) this.settings;
    }
}
