/*
 * Packs many small, unrelated roles into one class. Each constructor fixes a numeric type and
 * fills first, second and third with that role's state. Role methods cast those slots to the types
 * they expect and do not check type, so a method called on an instance from a different
 * constructor throws at the cast instead of returning a default. The roles include a TypedArray
 * attribute reader, toolbar navigation, paging load states, a menu-provider host, image header and
 * bitmap decoding, view-model lookup, work-database access and object pooling. getImageType,
 * decodeBitmap and toString branch on type. TransportContext and ConfigValue building need their
 * slots set before build or buildSchedule is called.
 */
package app.support

import adclient.VideoController
import adclient.VideoLifecycleCallbacksWrapper

import adlog.AdLogger

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.FrameLayout

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.o0_2
import androidx.lifecycle.r0_2
import androidx.lifecycle.u0_2
import androidx.lifecycle.w0_2
import androidx.lifecycle.x0_2

import appcompat.AlertParams
import appcompat.DrawerToggleDelegate
import appcompat.TwilightState

import bitmap.BitmapResource
import bitmap.RecyclableBufferedInputStream

import bitmappool.ArrayPool
import bitmappool.BitmapPool

import callbacks.IndexedCallback

import checks.Preconditions

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.n_2
import com.google.android.gms.internal.ads.nd
import com.google.android.gms.internal.ads.wn

import compat.ColorResources

import content.ContentInfoSource

import contract.ResultContract

import corepool.Pool

import database.Dispatcher
import database.InsertionAdapter

import dialogs.AlertDialogBuilder

import engine.ImageResource

import executor.MainThreadExecutor
import executor.TaskExecutor

import extras.CreationExtras
import extras.MutableCreationExtras

import flow.MutableValueFlow
import flow.ReadOnlyValueFlow
import flow.ValueFlowImpl
import flow.ValueFlows

import fragment.FragmentHost
import fragment.FragmentMenuProvider
import fragment.HostFragment

import app.functional.Unary

import gif.AnimatedDrawable

import imagereader.ImageReader

import imageutil.HeaderParsers

import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.locks.ReentrantLock

import kotlin.reflect.KClass

import listeners.FragmentClickListener

import load.HeaderParser
import load.LoadOptions

import measure.Measurement
import measure.Measurer

import menu.MenuLifecycleContainer
import menu.MenuProvider

import pager.PagerAdapter

import paging.CombinedLoadStates
import paging.ErrorState
import paging.LoadState
import paging.LoadStateCollection
import paging.LoadStates
import paging.LoadType
import paging.LoadingState
import paging.NotLoadingState

import pooling.PoolFactory
import pooling.Poolable

import querying.Queries

import res.FontCallback
import res.FontResources

import resetters.SelectorResetter

import scheduling.ConfigValue

import app.genres.collect.SearchFragmentListener

import serial.SerialExecutor

import sk.zallarix.moviemania.ui.fragments.SearchFragment
import sk.zallarix.moviemania.ui.fragments.movies.MoviesListsFragment

import solver.SolverRow
import solver.SolverVariable

import sqlite.SharedSqlStatement

import tasks.FragmentTask

import transcode.Transcoder

import transport.Priority

import transportcontext.TransportContext

import util.ByteBufferStream
import util.ByteBuffers
import util.SourceStream

import viewmodel.ViewModelKeys

import app.sync.SearchViewModel

import widget.DrawableManager

import widgets.LayoutWidget
import widgets.WidgetContainer

import workdb.EntityInserter
import workdb.SystemIdInfo
import workdb.WorkStatement

/**
 * The suppressed warnings come from generic slot casts such as first as
 * CopyOnWriteArrayList<Unary>. Element types are not checked when the cast runs, so a wrong
 * element only fails when it is later used.
 */
@Suppress("UNCHECKED_CAST")
class TypedHolder : DrawerToggleDelegate, ContentInfoSource, ImageReader, TaskExecutor, Transcoder, Pool<Any> {
    // The three slots are reused by every role of this holder; `type` tells which role is active.
    @JvmField
    var type = 0
    /**
     * Primary object of the active role. Examples: the Context of the attribute reader, the
     * Toolbar, the ReentrantLock of the paging role, the Dispatcher of the database role, or the
     * action string of a deep-link request.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second object of the active role. Examples: the TypedArray, the load-state flow, the
     * menu-provider list, the shared Measurement, or the InsertionAdapter.
     */
    @JvmField
    var second: Any? = null
    /**
     * Third object of the active role. Examples: the LoadStateCollection, the
     * provider-to-container map, the TypedValue reused by getFont, or the Priority of a
     * TransportContext build.
     */
    @JvmField
    var third: Any? = null

    /**
     * Builds the roles that take no arguments apart from their kind. A kind not listed in the when
     * falls through to the paging-lock layout that withLock expects.
     */
    constructor(
        kind: Int,
    ) {
        type = kind
        when (kind) {
            // Layout used by updateState: first holds the listeners notified after each successful
            // change, second holds a flow starting at null, and third holds a read-only view of
            // that same flow.
            13 -> {
                first = CopyOnWriteArrayList<Unary>()
                val flow = ValueFlows.create(null)
                second = flow
                third = ReadOnlyValueFlow(flow)
            }
            // All three slots start as the same NotLoadingState(false) instance. They stand for
            // REFRESH, PREPEND and APPEND as read by getState and toLoadStates.
            14 -> {
                first = NotLoadingState(false)
                second = first
                third = first
            }
            17 -> {
                first = Collections.emptyList<Any>()
                second = Collections.emptyList<Any>()
            }
            // Kinds 25 and 26 leave all three slots null.
            25 -> {}
            26 -> {}
            // A fresh object in first is enough for synchronized(first) in setLifecycleCallbacks
            // and setVideoLifecycleCallbacks, which need first to be non-null.
            27 -> {
                first = Any()
            }
            // Three parallel lists that addSorted keeps aligned: names in first, secondary keys in
            // second and primary keys in third.
            29 -> {
                first = ArrayList<Any>()
                second = ArrayList<Any>()
                third = ArrayList<Any>()
            }
            else -> {
                // withLock locks first, mutates third, then publishes to second. The flow
                // therefore starts with all three load types NotLoadingState(false).
                first = ReentrantLock()
                second = ValueFlows.create(LoadStates(NotLoadingState(false), NotLoadingState(false), NotLoadingState(false)))
                third = LoadStateCollection()
            }
        }
    }

    /**
     * Attribute-reader role (type 4). Every getter below reads the TypedArray in second. When
     * reading is finished, recycleAttributes should be called, as with any TypedArray.
     */
    constructor(context: Context, typedArray: TypedArray) {
        type = 4
        this.first = context
        this.second = typedArray
    }

    /**
     * Toolbar role (type 1). The navigation icon and description are captured at construction.
     * getIcon later returns that icon, and setNavigationContentDescription2(0) restores that
     * description.
     */
    constructor(toolbar: Toolbar) {
        type = 1
        first = toolbar
        second = toolbar.navigationIcon
        third = toolbar.navigationContentDescription
    }

    /**
     * Delegates to the Uri/action/type constructor with the intent's data, action and MIME type,
     * giving a type 11 deep-link request.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type)

    /**
     * Arguments arrive in the order third, first, second. A positional caller must keep that
     * order, and type takes whatever kind is passed.
     */
    constructor(thirdValue: Any?, firstValue: Any?, secondValue: Any?, kind: Int) {
        type = kind
        third = thirdValue
        first = firstValue
        second = secondValue
    }

    /**
     * Unlike the overload above, the slots are filled in the order given. The trailing Int is
     * ignored and only tells the two overloads apart.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, kind: Int, unused: Int) {
        type = kind
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * Menu-host role (type 7). Providers are kept in insertion order in second, and their
     * lifecycle containers in third. removeMenuProvider runs the Runnable in first after each
     * removal.
     */
    constructor(runnable: Runnable) {
        type = 7
        second = CopyOnWriteArrayList<MenuProvider>()
        third = HashMap<MenuProvider, MenuLifecycleContainer>()
        first = runnable
    }

    /**
     * Location role (type 3). getLastKnownLocation reads the LocationManager in second. A new
     * TwilightState goes into third.
     */
    constructor(context: Context, locationManager: LocationManager
    ) {
        type = 3

        third = TwilightState()
        first = context
        second = locationManager
    }

    /**
     * Stream image-reader role (type 21). The pool goes in second, the parsers in third, and first
     * holds an n_2 built from the stream and pool, whose K field getImageType and decodeBitmap
     * reset before each read.
     */
    constructor(
        arrayPool: ArrayPool,
        sourceStream: SourceStream,
        list: List<*>,
    ) {
        type = 21
        // The null checks run before anything is stored, so a null pool or parser list fails here
        // rather than inside getImageType.
        Preconditions.checkNotNull("Argument must not be null", arrayPool)
        second = arrayPool
        Preconditions.checkNotNull("Argument must not be null", list)
        third = list

        first = n_2(sourceStream, arrayPool)
    }

    /**
     * File-descriptor reader (type 22). Its slot layout differs from type 21: pool in first,
     * parsers in second, and an n_2 built from the descriptor in third. This is the layout the
     * else branches of getImageType and decodeBitmap read.
     */
    constructor(
        descriptor: ParcelFileDescriptor,
        list: List<*>,
        arrayPool: ArrayPool,
    ) {
        type = 22
        Preconditions.checkNotNull("Argument must not be null", arrayPool)
        first = arrayPool
        Preconditions.checkNotNull("Argument must not be null", list)
        second = list

        third = n_2(descriptor)
    }

    /**
     * Lifecycle-dispatch role (type 9). Handler() binds to the Looper of the constructing thread,
     * so this must run on a thread that has one. postLifecycleEvent posts to that Handler.
     */
    constructor(
        lifecycleOwner: androidx.lifecycle.A_2,
    ) {
        type = 9
        first = androidx.lifecycle.C_2(lifecycleOwner)
        second = Handler()
    }

    /**
     * View-model role (type 10). getOrCreateViewModel reads the store in first, the factory in
     * second, and the extras in third, which it copies before each creation.
     */
    constructor(
        viewModelStore: x0_2,
        factory: u0_2,
        creationExtras: CreationExtras,
    ) {
        type = 10
        first = viewModelStore
        second = factory
        third = creationExtras
    }

    /**
     * Database role (type 18). The inserter and statement are created with this holder and the
     * dispatcher. insertSystemIdInfo uses second, and deleteByWorkSpecId uses third.
     */
    constructor(
        dispatcher: Dispatcher,
    ) {
        type = 18
        first = dispatcher
        second = EntityInserter(this, dispatcher, 2)
        third = WorkStatement(this, dispatcher, 0)
    }

    /**
     * Executor role (type 19). execute2 hands commands to the SerialExecutor wrapping the given
     * service. A main-Looper Handler and a MainThreadExecutor built with this holder fill second
     * and third.
     */
    constructor(executor: ExecutorService) {
        type = 19
        second = Handler(Looper.getMainLooper())
        third = MainThreadExecutor(0, this)
        first = SerialExecutor(executor)
    }

    /**
     * Deep-link request role (type 11). The slots hold action in first, URI in second and MIME
     * type in third. toString prints them in the order uri, action, mimetype.
     */
    constructor(
        contentUri: Uri?,
        action: String?,
        type: String?,
    ) {
        this.type = 11
        second = contentUri
        first = action
        third = type
    }

    /**
     * Solver role (type 5). first stays null here, so toString gives "[ ] null" until first is
     * assigned.
     */
    constructor(
        thirdRow: SolverRow,
        secondRow: SolverRow,
    ) {
        type = 5
        third = thirdRow
        second = secondRow
    }

    /**
     * Measuring role (type 6). The list is refilled by collectMatchingWidgets, the single
     * Measurement is reused by each measureWidget call, and applyConstraintSize lays out the
     * container in third.
     */
    constructor(layout: WidgetContainer) {
        type = 6
        first = ArrayList<Any>()
        second = Measurement()
        third = layout
    }

    /**
     * Result-registry entry (type 0). removeResult uses the key in first to clear that key's
     * entries from the registry in third.
     */
    constructor(
        registry: ResultRegistry,
        key: String,
        contract: ResultContract,
    ) {
        type = 0
        third = registry
        first = key
        second = contract
    }

    /**
     * Stores the adapter in third, the fragment in first and the container in second. No method
     * here branches on type 15.
     */
    constructor(
        pagerAdapter: PagerAdapter,
        fragment: HostFragment,
        container: FrameLayout,
    ) {
        type = 15
        third = pagerAdapter
        first = fragment
        second = container
    }

    companion object {
        /**
         * A static field, so one value is shared process-wide. It starts as null.
         */
        @JvmField
        var sInstance: TypedHolder? = null

        /**
         * The returned holder owns the new TypedArray, so recycleAttributes should be called on it
         * after reading.
         */
        @JvmStatic
        fun obtainStyled(context: Context, attrs: AttributeSet?, set: IntArray): TypedHolder =
            TypedHolder(context, context.obtainStyledAttributes(attrs, set))

        /**
         * defStyleAttr and defStyleRes are passed straight to obtainStyledAttributes. There, 0
         * means no theme default and no fallback style resource respectively.
         */
        @JvmStatic
        fun obtainStyledWithStyle(
            context: Context,
            attrs: AttributeSet?,
            set: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int,
        ): TypedHolder =
            TypedHolder(context, context.obtainStyledAttributes(attrs, set, defStyleAttr, defStyleRes))

        /**
         * Each of the three merged states comes from pickLoadState. A missing previous state
         * counts as NotLoadingState(false), and all three calls pass sourceStates.refresh as
         * newState. When remoteStates is null, every pick returns the source state, so the result
         * mirrors sourceStates.
         */
        @JvmStatic
        fun mergeLoadStates(
            holder: TypedHolder,
            previous: CombinedLoadStates?,
            sourceStates: LoadStates,
            remoteStates: LoadStates?,
        ): CombinedLoadStates {
            val previousRefreshState = previous?.refresh ?: NotLoadingState(false)
            val newRefreshState = pickLoadState(
                previousState = previousRefreshState,
                newState = sourceStates.refresh,
                defaultState = sourceStates.refresh,
                stickyError = remoteStates?.refresh,
            )
            val previousPrependState = previous?.prepend ?: NotLoadingState(false)
            val newPrependState = pickLoadState(
                previousState = previousPrependState,
                newState = sourceStates.refresh,
                defaultState = sourceStates.prepend,
                stickyError = remoteStates?.prepend,
            )
            val previousAppendState = previous?.append ?: NotLoadingState(false)
            val newAppendState = pickLoadState(
                previousState = previousAppendState,
                newState = sourceStates.refresh,
                defaultState = sourceStates.append,
                stickyError = remoteStates?.append,
            )
            return CombinedLoadStates(
                newRefreshState,
                newPrependState,
                newAppendState,
                sourceStates,
                remoteStates,
            )
        }

        /**
         * A null stickyError returns defaultState. Otherwise stickyError wins when previousState
         * is not loading, when both newState and stickyError are not loading, or when stickyError
         * is an error; in any other case previousState is kept. Example: previous Loading, new
         * Loading, sticky NotLoading keeps Loading. Previous Loading with an ErrorState sticky
         * returns the error.
         */
        @JvmStatic
        fun pickLoadState(
            previousState: LoadState,
            newState: LoadState,
            defaultState: LoadState,
            stickyError: LoadState?,
        ): LoadState {
            return if (stickyError == null) {
                defaultState
            } else if (previousState !is LoadingState || (newState is NotLoadingState && stickyError is NotLoadingState) || stickyError is ErrorState) {
                stickyError
            } else {
                previousState
            }
        }
    }

    /**
     * A resource reference is resolved through ColorResources first. An absent attribute, an id of
     * 0 (an inline colour value) or a null lookup falls back to TypedArray.getColorStateList.
     */
    fun getColorStateList2(attr: Int): ColorStateList? {
        if ((second as TypedArray).hasValue(attr)) {
            val resId = (second as TypedArray).getResourceId(attr, 0)
            if (resId != 0) {
                val value = ColorResources.getColorStateList((first as Context), resId)
                if (value != null) {
                    return value
                }
            }
        }
        return (second as TypedArray).getColorStateList(attr)
    }

    fun getInt2(index: Int, defValue: Int): Int {
        return (second as TypedArray).getInt(index, defValue)
    }

    fun getResourceId(index: Int, defValue: Int): Int {
        return (second as TypedArray).getResourceId(index, defValue)
    }

    fun getCharSequence(index: Int): CharSequence? {
        return (second as TypedArray).getText(index)
    }

    /**
     * A non-zero resource id returns com.bumptech.glide.d_2.s's result directly, even if that is
     * null. Only attributes without a resource id reach TypedArray.getDrawable.
     */
    fun getDrawable2(index:Int):Drawable?{
        if ((second as TypedArray).hasValue(index)) {
            val resId:Int = (second as TypedArray).getResourceId(index, 0)
            if (resId != 0) {
               return  com.bumptech.glide.d_2.s(first as Context, resId)
            }
        }
        return (second as TypedArray).getDrawable(index)
    }

    fun getBoolean2(index: Int, defValue: Boolean): Boolean {
        return (second as TypedArray).getBoolean(index, defValue)
    }
    fun hasValue2(index: Int): Boolean {
        return (second as TypedArray).hasValue(index)
    }
    fun getString2(index: Int): String? {
        return (second as TypedArray).getString(index)
    }
        fun getDimensionPixelSize2(index: Int, defValue: Int): Int {
            return (second as TypedArray).getDimensionPixelSize(index, defValue)
        }
    fun getDimensionPixelOffset2(index: Int, defValue: Int): Int {
        return (second as TypedArray).getDimensionPixelOffset(index, defValue)
    }
    /**
     * After this call the TypedArray must not be read. Any getter above then throws, because a
     * recycled TypedArray rejects calls.
     */
    fun recycleAttributes() {
        (second as TypedArray).recycle()
    }

    /**
     * Unlike getDrawable2, there is no fallback: an absent attribute or an inline value returns
     * null. The lookup runs while holding the lock of the DrawableManager instance returned by
     * get().
     */
    fun getDrawableCompat(index: Int): Drawable? {
        if ((second as TypedArray).hasValue(index)) {
            val resourceId: Int = (second as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val drawableManager = DrawableManager.get()
                val context = first as Context
               return synchronized(drawableManager) {
                   drawableManager.resourceManager.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * A disabled provider returns null. Any exception, such as a SecurityException when location
     * permission is missing, is logged at debug level and also turns into null.
     */
    fun getLastKnownLocation(provider: String): Location? {
        try {
            if ((second as LocationManager).isProviderEnabled(provider)) {
                return (second as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    /**
     * Builder step for TransportContext. A null priority throws immediately rather than being
     * reported by build.
     */
    fun setPriority(priority: Priority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        third = priority
    }
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }
    /**
     * backendName (first) and priority (third) are required, and the extras in second may be null.
     * With both missing, str is " backendName priority", so the message reads "Missing required
     * properties: backendName priority".
     */
    fun build(): TransportContext {
        var str = if (first as String? == null) " backendName" else ""
        if (third as Priority? == null){
            str += " priority"
        }
        if (str.isEmpty()) {
            return TransportContext(
                first as String?,
                second as ByteArray?,
                third as Priority?,
            )
        }
        throw IllegalStateException("Missing required properties:$str")
    }
    /**
     * delta (first), maxAllowedDelay (second) and flags (third) are all required. Missing names
     * are gathered into str, and a missing flags entry is added through nd.z. Any non-empty str
     * ends in IllegalStateException instead of a ConfigValue.
     */
    fun buildSchedule(): ConfigValue {
        var str: String = if (first as Long? == null) " delta" else ""
        if (second as Long? == null) {
            str += " maxAllowedDelay"
        }
        if (third as Set<*>? == null) {
            str = nd.z(str, " flags")
        }
        if (str.isEmpty()) {
            return ConfigValue(
                first as Long?,
                second as Long?,
                third as Set<*>?,
            )
        }
        throw IllegalStateException("Missing required properties:$str")
    }

    /**
     * These overrides read slots directly, with no type check: getIcon returns second, getUri
     * first, getDescription second, getContentUri third. There is no input-content-info object and
     * no permission step.
     */
    override fun isAvailable(): Boolean {
        return true
    }
    override fun getIcon(): Drawable? {
        return second as Drawable?
    }
    override fun getUri(): Uri? {
        return first as Uri?
    }

    override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    override fun getContentUri(): Uri? {
        return third as Uri?
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    override fun requestPermission() {}

    /**
     * Wraps both state sets with this holder in an IndexedCallback of kind 4 and hands it to
     * updateState as the transform.
     */
    fun updateSourceStates(sourceLoadStates: LoadStates, remoteLoadStates: LoadStates?) {
        updateState(
            IndexedCallback(this, sourceLoadStates, remoteLoadStates, 4)
        )
    }

    /**
     * A compare-and-set loop on the flow in second. If another thread changes the value between
     * read and set, compareAndSet fails and transform runs again on the fresh value, so transform
     * may run more than once. An unchanged value returns without notifying anyone. Listeners in
     * first are called after a successful set, and only for a non-null value.
     */
    fun updateState(transform: Unary) {
        val stateFlow = second as MutableValueFlow
        var flow: ValueFlowImpl
        var prevValue: Any?
        var nextValue: CombinedLoadStates?
        do {
            flow = stateFlow as ValueFlowImpl
            prevValue = flow.value
            nextValue = transform.invoke(prevValue as CombinedLoadStates?) as CombinedLoadStates?
            if (prevValue == nextValue) {
                return
            }
        } while (!flow.compareAndSet(prevValue, nextValue))

        if (nextValue != null) {
            for (onChanged in first as CopyOnWriteArrayList<Unary>) {
                onChanged.invoke(nextValue)
            }
        }
    }
    /**
     * Type 14 slot mapping: REFRESH in first, PREPEND in second, APPEND in third. getState and
     * toLoadStates read the same mapping.
     */
    fun setLoadState(loadType: LoadType, state: LoadState?) {
        when(loadType){
            LoadType.REFRESH -> {
                first = state
            }
            LoadType.PREPEND -> {
                second = state
            }
            LoadType.APPEND -> {
                third = state
            }
        }
    }

    /**
     * The key's request code is freed only when the key is not in launchedKeys, so a launch still
     * awaiting its result keeps the code-to-key mapping. The callback is removed in all cases.
     */
    fun removeResult() {
        val registry = third as ResultRegistry
        val key = first as String
        if (!registry.launchedKeys.contains(key)) {
            val rc = registry.keyToRequestCode.remove(key) as Int?
            if (rc != null) {
                registry.requestCodeToKey.remove(rc)
            }
        }
        registry.keyToCallback.remove(key)
        // Remove any parsed pending results
        val parsedPendingResults = registry.parsedPendingResults
        // A parsed result waiting for delivery is dropped with a warning that includes the result
        // itself.
        if (parsedPendingResults.containsKey(key)) {
            Log.w(
                "ActivityResultRegistry",
                nd.q("Dropping pending result for request ", key, ": ").append(parsedPendingResults[key]).toString()
            )
            parsedPendingResults.remove(key)
        }
        // Remove any unparsed pending results
        val pendingResults = registry.pendingResults
        // The unparsed result stored in the pendingResults Bundle is dropped the same way, read
        // back as a Parcelable for the log message.
        if (pendingResults.containsKey(key)) {
            Log.w(
                "ActivityResultRegistry",
                nd.q("Dropping pending result for request ", key, ": ").append(pendingResults.getParcelable<Parcelable>(key)).toString()
            )
            pendingResults.remove(key)
        }
        nd.w(registry.keyToLifecycleContainers[key])
    }

    /**
     * Formats by type: 5 prints a solver vector, 11 a deep-link request, and any other type falls
     * back to Any.toString.
     */
    override fun toString(): String =
        when (type) {
            5 -> {
                var value = "[ "
                if (first as SolverVariable? != null) {
                    // Exactly nine strengthVector entries are read, so the variable in first must
                    // have at least nine. Example: entries 1.0 and eight 0.0 give "[ 1.0 0.0 ...
                    // 0.0 ] " followed by the variable.
                    for (i in 0 until 9) {
                        value = nd.p(value).append((first as SolverVariable).strengthVector[i]).append(" ").toString()
                    }
                }
                "$value] ${first as SolverVariable?}"
            }

            // Absent parts are left out. A request with only a URI prints as "NavDeepLinkRequest{
            // uri=<uri> }".
            11 -> StringBuilder().apply {
                append("NavDeepLinkRequest{")
                if (second as Uri? != null) {
                    append(" uri=")
                    append(second.toString())
                }
                if (first as String? != null) {
                    append(" action=")
                    append(first as String?)
                }
                if (third as String? != null) {
                    append(" mimetype=")
                    append(third as String?)
                }
                append(" }")
            }.toString()

            else -> super.toString()
        }

    /**
     * Providers are visited in registration order and each one acts by its kind. Kind 1 clears the
     * menu before inflating, so items added by providers earlier in the list are lost.
     */
    fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        for (item in (second as CopyOnWriteArrayList<MenuProvider>)){
            val provider = item as FragmentMenuProvider
            val kind = provider.kind
            val target = provider.target
            when(kind){
                0 -> {
                    (target as FragmentHost).dispatchCreateOptionsMenu()
                }
                1 -> {
                    menu.clear()
                    menuInflater.inflate(2131623940, menu)
                    val actionView = menu.findItem(2131296899).actionView
                    val searchView = actionView as SearchView
                    val fragment = target as SearchFragment
                    fragment.searchView = searchView
                    searchView.setQueryHint(
                        fragment.getFormattedString(
                            2131952066,
                            fragment.getString(
                                2131951904
                            )
                        )
                    )
                    searchView.setIconifiedByDefault(false)
                    val value:String? =
                        (fragment.viewModel3.value as SearchViewModel).query.value as String?

                    val mAutocomplete = searchView.findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text)
                    // The text is set before the selection so the cursor can be moved to the end
                    // of the restored query. setQuery(value, false) puts the query back without
                    // submitting it.
                    mAutocomplete.setText(value)
                    if (value != null) {
                        mAutocomplete.setSelection(mAutocomplete.length())
                        searchView.setQuery(value, false)
                    }
                    // The view is expanded only for a non-empty query. A null or empty query
                    // leaves the iconified state as it was.
                    if (!TextUtils.isEmpty(value)) {
                        searchView.isIconified = false
                    }
                    searchView.requestFocus()
                    searchView.post(FragmentTask(24, fragment))
                    searchView.setOnQueryTextListener(SearchFragmentListener(fragment))
                }
                else -> {
                    menuInflater.inflate(2131623938, menu)
                    val fragment = target as MoviesListsFragment
                    val mitem = menu.findItem(2131296457)
                    // The item is visible only when initialTab is above 1: initialTab 2 shows it,
                    // and 1 hides it. The fragment keeps the item so it can change it later.
                    mitem.isVisible = fragment.initialTab > 1
                    fragment.menuItem = mitem
                }
            }

        }
    }

    /**
     * Returns at the first provider that handles the item, so later providers are not asked. Kind
     * 1 providers never claim an item. Any other non-zero kind claims only the one item id checked
     * below.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        for (entry in (second as CopyOnWriteArrayList<MenuProvider>)){
            val provider = entry as FragmentMenuProvider
            val kind = provider.kind
            val target = provider.target
            when(kind){
                0 -> {
                        if ((target as FragmentHost).dispatchOptionsItemSelected()) {
                            return true
                        }
                }
                1 -> {}
                else -> {
                    if (item.itemId == 2131296457) {
                        val fragment = target as MoviesListsFragment
                        val builder = AlertDialogBuilder(fragment.requireContext())
                        builder.setTitle(2131951726)
                        val movies = fragment.getString(2131951904)
                        val string = fragment.getFormattedString(2131951727, movies.lowercase(Locale.ROOT))
                        (builder.params as AlertParams).message = string
                        builder.setPositiveButton(2131951725, FragmentClickListener(1, fragment))
                        val alertParams = builder.params as AlertParams
                        // The negative button gets a label but no listener, so clicking it just
                        // dismisses the dialog.
                        alertParams.negativeButtonText = alertParams.context.getText(2131951681)
                        (builder.params as AlertParams).negativeButtonListener = null
                        builder.create().show()
                        return true
                    }
                }
            }

        }
        return false
    }

    /**
     * Only kind 0 providers are told, through dispatchMenuClosed. Other kinds are skipped.
     */
    fun dispatchPause() {
        for (item in (second as CopyOnWriteArrayList<MenuProvider>)){
            val provider = item as FragmentMenuProvider
            when(provider.kind){
                0 -> {
                    (provider.target as FragmentHost).dispatchMenuClosed()
                }
                else -> {}
            }
        }
    }

    override fun getContext2(): Context {
        return (first as Toolbar).context
    }

    /**
     * The icon is set first, then the description. Passing 0 as contentDescription restores the
     * description captured when the holder was built.
     */
    override fun setNavigationIcon2(drawable: Drawable?, contentDescription: Int) {
        (first as Toolbar).setNavigationIcon(drawable)
        setNavigationContentDescription2(contentDescription)
    }

    override fun setNavigationContentDescription2(resourceId: Int) {
        if(resourceId == 0){
            (first as Toolbar).setNavigationContentDescription(third as CharSequence?)
        } else {
            (first as Toolbar).setNavigationContentDescription(resourceId)
        }
    }
    /**
     * The saved minimums are cleared while the new width and height are set, then restored, with a
     * negative minimum restored as 0 (minWidth -5 comes back as 0). The container in third then
     * gets the pass value and is laid out, whichever container was passed as layout.
     */
    fun applyConstraintSize(layout: WidgetContainer, pass: Int, width: Int, height: Int){
        val minWidth = layout.minWidth
        val minHeight = layout.minHeight
        layout.minWidth = 0
        layout.minHeight = 0
        layout.setWidth(width)
        layout.setHeight(height)
        layout.minWidth = if (minWidth < 0) 0 else minWidth
        layout.minHeight = if (minHeight < 0) 0 else minHeight
        val container = third as WidgetContainer
        container.pass = pass
        container.layout()
    }

    /**
     * The list is cleared first, so repeated calls do not pile up. A child is collected when
     * either dimension behavior equals 3. Setting needBuildGraph makes the layout rebuild its
     * dependency graph.
     */
    fun collectMatchingWidgets(layout: WidgetContainer) {
        (first as ArrayList<Any?>).clear()
        val widgetsCount = layout.children.size
        for (i in 0 until widgetsCount) {
            val widget = layout.children[i] as LayoutWidget
            val behaviors = widget.dimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                (first as ArrayList<Any?>).add(widget)
            }
        }
        layout.dependencyGraph.needBuildGraph = true
    }

    /**
     * Copies the widget's behaviors and size into the Measurement in second, which every call
     * reuses, so calls must not overlap. On an axis whose behavior is 3, with a positive
     * dimensionRatio and a resolved default of 4, the behavior is changed to 1 before measuring.
     * Example: horizontal 3, ratio 1.5, default[0] 4, so the measurer sees horizontal 1. The
     * results are written back to the widget.
     */
    fun measureWidget(measureStrategy: Int, parent: LayoutWidget, measurer: Measurer): Boolean {
        val behaviors = parent.dimensionBehaviors
        (second as Measurement).horizontalBehavior = behaviors[0]
        (second as Measurement).verticalBehavior = behaviors[1]
        (second as Measurement).horizontalDimension = parent.width
        (second as Measurement).verticalDimension = parent.height
        val measure = second as Measurement
        // Resetting the flag before measuring stops a solver request left over from the previous
        // call from leaking into this call's result.
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = measureStrategy
        val matchWidth: Boolean = measure.horizontalBehavior == 3
        val matchHeight: Boolean = measure.verticalBehavior == 3
        val isHorizontalMatchConstraints = matchWidth && parent.dimensionRatio > 0f
        val isVerticalMatchConstraints = matchHeight && parent.dimensionRatio > 0f
        val matchConstraintDefaults = parent.resolvedMatchConstraintDefault
        if (isHorizontalMatchConstraints && matchConstraintDefaults[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (isVerticalMatchConstraints && matchConstraintDefaults[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.measure(parent, measure)
        parent.setWidth(
            (second as Measurement).measuredWidth
        )
        parent.setHeight(
            (second as Measurement).measuredHeight
        )
        parent.hasBaseline =
            (second as Measurement).measuredHasBaseline
        parent.setBaselineDistance(
            (second as Measurement).measuredBaseline
        )
        (second as Measurement).measureStrategy = 0
        return (second as Measurement).measuredNeedsSolverPass
    }

    fun getState(loadType: LoadType): LoadState? =
        when(loadType){
            LoadType.REFRESH -> first as LoadState?
            LoadType.PREPEND -> second as LoadState?
            LoadType.APPEND -> third as LoadState?
        }
    fun setLoadStates(states: LoadStates) {
        first = states.refresh
        third = states.append
        second = states.prepend
    }

    /**
     * All three slots must hold non-null LoadStates, or the casts throw.
     */
    fun toLoadStates(): LoadStates = LoadStates(first as LoadState, second as LoadState, third as LoadState)

    /**
     * The block mutates the collection in third while the lock is held. A snapshot built from the
     * collection is then published to the flow, still under the lock, so published states follow
     * update order. If the block throws, the lock is released, the flow is left unchanged and the
     * exception propagates.
     */
    fun withLock(block: Unary): Any? {
        val lock = first as ReentrantLock
        val result: Any?
        try {
            lock.lock()
            result = block.invoke(third as LoadStateCollection)
            val stateFlow = second as MutableValueFlow
            val collection = third as LoadStateCollection
            val refresh = collection.get(LoadType.REFRESH)
            val append = collection.get(LoadType.APPEND)
            val prepend = collection.get(LoadType.PREPEND)
            val states = LoadStates(refresh, prepend, append)
            (stateFlow as ValueFlowImpl).value = states
        } finally {
            lock.unlock()
        }
        return result
    }

    /**
     * Reads the image type from the source of the active type. Type 20 rewinds a ByteBuffer in
     * first and uses the parsers in second. Type 21 resets its buffered stream so each call starts
     * from the marked position.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageHeaderParser.ImageType {
        return when (type) {
            20->{
              HeaderParsers.getTypeFromBuffer(
                 second as List<*>,
                 ByteBuffers.rewind(first as ByteBuffer),
                )
            }
            21->{
                val parsers = third as List<*>
                val inputStream = (first as n_2).K as RecyclableBufferedInputStream
                inputStream.reset()
                HeaderParsers.getTypeFromStream(second as ArrayPool, inputStream, parsers)
            }
            else->{
                val parsers = second as List<*>
                val rewinder = third as n_2
                val arrayPool = first as ArrayPool
                // Types other than 20 and 21 open a new buffered stream on the descriptor for each
                // parser. The finally block returns the buffer to the pool and calls rewinder.a()
                // again. The first parser giving a type other than UNKNOWN wins, and an empty list
                // yields UNKNOWN.
                for (parser in parsers) {
                    var inputStream: RecyclableBufferedInputStream? = null
                    val type: ImageHeaderParser.ImageType
                    try {
                        inputStream = RecyclableBufferedInputStream(
                            FileInputStream(rewinder.a().fileDescriptor),
                            arrayPool,
                        )
                        type = (parser as HeaderParser).getType(inputStream)
                    } finally {
                        inputStream?.release()
                        rewinder.a()
                    }
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                }
                ImageHeaderParser.ImageType.UNKNOWN
            }

            }

        }
    /**
     * Both setters lock on first, so first must be non-null. Callbacks set before any controller
     * arrives are stored in third and applied here. The nested call re-enters the same monitor,
     * which Java monitors allow.
     */
    fun setLifecycleCallbacks(controller: VideoController?) {
        synchronized(first as Any) {
            second = controller
            val callbacks = third as wn?
            if (callbacks != null) {
                setVideoLifecycleCallbacks(callbacks)
            }
        }
    }

    /**
     * The callbacks are stored even when no controller is set yet. A RemoteException from the
     * controller is logged, not thrown.
     */
    fun setVideoLifecycleCallbacks(callbacks: wn) {
        synchronized(first as Any) {
            third = callbacks
            val controller = second as VideoController?
            if (controller != null) {
                try {
                    controller.setVideoLifecycleCallbacks(VideoLifecycleCallbacksWrapper(callbacks))
                } catch (e: RemoteException) {
                    AdLogger.error("Unable to call setVideoLifecycleCallbacks on video controller.", e)
                }
                return
            }
        }
    }
    /**
     * A runnable left from the previous call is run at once, before the new one is created. The
     * new one is posted to the front of the Handler's queue, ahead of messages already waiting.
     */
    fun postLifecycleEvent(event: androidx.lifecycle.r_2) {
        (third as o0_2?)?.run()
        val runnable = o0_2((first as androidx.lifecycle.C_2), event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(
            runnable
        )
    }

    fun execute2(command: Runnable) {
        (first as SerialExecutor).execute(command)
    }
    /**
     * Returns null when the attribute has no resource id or the context is restricted. The
     * TypedValue is created once, kept in third and reused by later calls.
     */
    fun getFont(
        index: Int,
        style: Int,
        fontCallback: FontCallback?
    ): Typeface? {
        val id:Int = (second as TypedArray).getResourceId(index, 0)
        if (id == 0) {
            return null
        }

        if ((third as TypedValue?) == null) {
            third = TypedValue()
        }

        val context:Context = (first as Context)
        val value = third as TypedValue
        return if (!context.isRestricted) {
            FontResources.loadFont(context,
                id,
                value,
                style,
                fontCallback,
                true,
                false
            )
        } else {
            null
        }

    }
    /**
     * A cached instance of the requested class is returned after the factory's d hook runs, for
     * w0_2 factories only. A missing key or an instance of another class leads to creation with
     * copied extras plus the key. A factory that lacks the b method (AbstractMethodError) falls
     * back to c, then to a. The new instance replaces any entry under the key, and b is called on
     * the replaced one.
     */
    fun <T : r0_2> getOrCreateViewModel(modelClass: KClass<T>, key: String): T {
        val viewModel = (first as x0_2).a[key]
        if (modelClass.isInstance(viewModel)) {
            val factory = second as u0_2
            if (factory is w0_2) {
                factory.d(viewModel as r0_2)
            }
            return viewModel as T
        }
        val mutableCreationExtras = MutableCreationExtras((third as CreationExtras))
        mutableCreationExtras.set(ViewModelKeys.VIEW_MODEL_KEY, key)
        val factory = second as u0_2
        val newInstance =
            try {
                factory.b(
                    modelClass,
                    mutableCreationExtras,
                )
            } catch (e: AbstractMethodError) {
                try {
                    factory.c(
                        modelClass.java,
                        mutableCreationExtras,
                    )
                } catch (e2: AbstractMethodError) {
                    factory.a(
                        modelClass.java,
                    )
                }
            }

        val previous = (first as x0_2).a.put(key, newInstance)
        previous?.b()
        return newInstance as T
    }
    /**
     * first is run after the removal even if the provider was never registered. A registered
     * provider's observer is detached from its lifecycle first.
     */
    fun removeMenuProvider(removed: MenuProvider){
        (second as CopyOnWriteArrayList<MenuProvider>).remove(removed)
        val container = (third as MutableMap<Any?, Any?>).remove(removed) as MenuLifecycleContainer?
        if (container != null) {
            container.lifecycle.removeObserver(container.observer)
            container.observer = null
        }
        (first as Runnable).run()
    }
    /**
     * Must be called off the main thread, as the dispatcher asserts. A null id is bound as SQL
     * NULL. If the update throws, the transaction ends without being marked successful, so it is
     * rolled back. The shared statement is released in every case.
     */
    fun deleteByWorkSpecId(workSpecId: String?){
        (first as Dispatcher).assertNotMainThread()
        val acquire = (third as SharedSqlStatement).acquire()
        if (workSpecId == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(workSpecId, 1)
        }
        (first as Dispatcher).beginTransaction()
        try {
            acquire.executeUpdateDelete()
            (first as Dispatcher).setTransactionSuccessful()
        } finally {
            (first as Dispatcher).endTransaction()
            (third as SharedSqlStatement).release(acquire)
        }
    }
    /**
     * Returns the first matching row, or null when none exists. The cursor is closed and the query
     * released even if reading throws.
     */
    fun getSystemIdInfo(workSpecId: String?): SystemIdInfo? {
        val acquire = Queries.acquire("SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?", 1)
        if (workSpecId == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(workSpecId, 1)
        }
        (first as Dispatcher).assertNotMainThread()
        val query = com.bumptech.glide.d_2.O((first as Dispatcher), acquire, false)
        val systemIdInfo: SystemIdInfo?
        try {
            val workSpecIdIndex = com.bumptech.glide.c_2.D(query, "work_spec_id")
            val systemIdIndex = com.bumptech.glide.c_2.D(query, "system_id")
            systemIdInfo = if (query.moveToFirst()) {
                SystemIdInfo(query.getString(workSpecIdIndex), query.getInt(systemIdIndex))
            } else {
                null
            }
        } finally {
            query.close()
            acquire.release()
        }
        return systemIdInfo
    }
    /**
     * Inserts inside a transaction. A failed insert skips setTransactionSuccessful, so
     * endTransaction rolls it back.
     */
    fun insertSystemIdInfo(systemIdInfo: SystemIdInfo) {
        (first as Dispatcher).assertNotMainThread()
        (first as Dispatcher).beginTransaction()
        try {
            (second as InsertionAdapter).insert(systemIdInfo)
            (first as Dispatcher).setTransactionSuccessful()
        } finally {
            (first as Dispatcher).endTransaction()
        }
    }

    /**
     * Keeps the three lists sorted ascending by primary, then by secondary, with a linear scan.
     * Equal pairs go after existing ones. Example: primaries [1.0, 2.0] with secondaries [5.0,
     * 3.0]; adding (2.0, 1.0) stops at index 1 because 1.0 < 3.0, so the new entry lands at index
     * 1.
     */
    fun addSorted(name: String, primary: Double, secondary: Double) {
        var index = 0
        while (index < (first as List<*>).size) {
            val existingPrimary = (third as List<*>)[index] as Double
            val existingSecondary = (second as List<*>)[index] as Double
            if (primary < existingPrimary || existingPrimary == primary && secondary < existingSecondary) {
                break
            }
            index++
        }
        (first as MutableList<Any?>).add(index, name)
        (third as MutableList<Any?>).add(index, primary)
        (second as MutableList<Any?>).add(index, secondary)
    }

    /**
     * Uses the same sources as getImageType. Type 21 resets the stream after any header read, so
     * decoding starts at the mark again.
     */
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        return when (type) {
            20->{
                BitmapFactory.decodeStream(ByteBufferStream(ByteBuffers.rewind((first as ByteBuffer))), null, options)
            }
            21->{
                val inputStream = (first as n_2).K as RecyclableBufferedInputStream
                inputStream.reset()
                BitmapFactory.decodeStream(inputStream, null, options)
            }
            else->{
                BitmapFactory.decodeFileDescriptor(
                 (third as n_2).a().fileDescriptor, null,
                 options,
                )
            }
        }
    }

    /**
     * Instances must be mutable lists unless the resetter's kind is 3, since any other kind clears
     * them. Poolable instances are flagged as released before being handed back, and the inner
     * pool's answer is returned.
     */
    override fun release(instance: Any): Boolean {
        if (instance is Poolable) {
            instance.getVerifier().released = true
        }
        when ((second as SelectorResetter).kind) {
            3 -> {}
            else -> {
                (instance as MutableList<Any?>).clear()
            }
        }
        return (third as Pool<Any>).release(instance)
    }
    /**
     * Takes an instance from the inner pool, or asks the factory when the pool is empty. The new
     * instance is logged when verbose logging (level 2) is enabled. Poolable instances are flagged
     * as not released before being returned.
     */
    override fun acquire(): Any? {
        var instance: Any? = (third as Pool<Any>).acquire()
        if (instance == null) {
            instance = (first as PoolFactory).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + instance.javaClass.toString())
            }
        }

        if (instance is Poolable) {
            instance.getVerifier().released = false
        }

        return instance
    }
    /**
     * resource.get() must be a Drawable. A BitmapDrawable's bitmap is wrapped with the BitmapPool
     * in first and passed to the transcoder in second. An AnimatedDrawable resource goes unchanged
     * to the transcoder in third, and any other drawable gives null.
     */
    override fun transform(
        resource: ImageResource<*>,
        options: LoadOptions,
    ): ImageResource<*>? {
        val drawable = resource.get() as Drawable
        return when (drawable) {
            is BitmapDrawable -> {
                (second as Transcoder).transform(
                    BitmapResource.obtain(
                        drawable.bitmap, (first as BitmapPool),
                    ), options)
            }
            is AnimatedDrawable -> {
                (third as Transcoder).transform(resource, options)
            }

            else -> null
        }
    }
}
