package a5

import android.app.Activity
import android.widget.ImageView
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Kotlin's Intrinsics under the name R8 gave it, with the small helpers R8 merged into the same
 * class. The checks hand on to kotlin.jvm.internal.Intrinsics, the rest to runtime.RuntimeHelpers.
 */
object i_2 {
    /** Parameter check: throws a NullPointerException naming the parameter when value is null. */
    @JvmStatic
    fun p(name: String, value: Any?) {
        // Argument order is swapped for the Kotlin runtime, which takes the value first.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
    }

    /** Expression check: throws a NullPointerException naming the expression when value is null. */
    @JvmStatic
    fun o(expression: String, value: Any?) {
        // Same check as p, but the message names an expression, not a parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)
    }

    /** Null-safe equality: two nulls are equal. */
    @JvmStatic
    fun c(first: Any?, second: Any?): Boolean = kotlin.jvm.internal.Intrinsics.areEqual(first, second)

    /** Throws a NullPointerException when value is null. */
    @JvmStatic
    fun m(value: Any?) {
        // Throws without naming anything; p or o give a message naming the value.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value)
    }

    /** Always throws: the lateinit property was read before it was set. */
    @JvmStatic
    fun C0(propertyName: String) {
        // Never returns normally; callers rely on it throwing.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName)
    }

    /**
     * Drops the stack frames up to and including the last one of the named class, so the trace
     * starts at that class's caller.
     */
    @JvmStatic
    fun h0(className: String, throwable: Throwable) {
        val stack = throwable.stackTrace
        // last stays -1 when no frame is of the class, so the whole trace is kept.
        var last = -1
        for (i in stack.indices) {
            // No break: the last matching frame wins. Example: frames [X, C, C, Y] with C named
            // give last 2 and leave [Y].
            if (className == stack[i].className) last = i
        }
        throwable.stackTrace = stack.copyOfRange(last + 1, stack.size)
    }

    /** The date in the user's locale, with the time of day when withTime is set. */
    @JvmStatic
    fun d(withTime: Boolean, millis: Long): String = runtime.RuntimeHelpers.formatDate(withTime, millis)

    /** The calendar's day as the web API writes dates (yyyy-MM-dd). */
    @JvmStatic
    fun G(calendar: Calendar): String = runtime.RuntimeHelpers.apiDate(calendar)

    /** Shows the named icon glyph in the image view; defaults is Kotlin's mask of left-out arguments. */
    @JvmStatic
    fun o0(view: ImageView, icon: String, color: Any?, defaults: Int) {
        // defaults is passed on unchanged; a set bit means the matching argument takes its
        // default, not the value passed.
        runtime.RuntimeHelpers.setIcon(view, icon, color, defaults)
    }

    /** Starts block in scope; see RuntimeHelpers.launch for the defaults mask. */
    @JvmStatic
    fun R(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, defaults: Int): Job =
        runtime.RuntimeHelpers.launch(scope, context, start, block, defaults)

    /** Sets the activity's action bar title. */
    @JvmStatic
    fun m0(activity: Activity, title: CharSequence) {
        runtime.RuntimeHelpers.setTitle(activity, title)
    }

    /**
     * Follows the flow that transform gives for each value of the source, dropping the one given
     * for an older value (flatMapLatest: a filter's value gives its list's paged results).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun D0(source: Flow<*>, transform: Any): v5.f_2<*> = flow.Flow.Of.of((source as Flow<Any?>).flatMapLatest { value ->
        (runtime.RuntimeHelpers.suspendBlock(transform) as suspend (Any?) -> Any?)(value) as Flow<Any?>
    })

    /** Collects every value of the flow in turn. */
    @JvmStatic
    suspend fun <T> a0(source: Flow<T>, action: suspend (T) -> Unit) {
        // Values are handled one at a time; a slow action delays the next value rather than
        // dropping it.
        source.collect { action(it) }
    }

    /** Collects the flow, cancelling the action still running for an older value. */
    @JvmStatic
    suspend fun <T> v(source: Flow<T>, action: suspend (T) -> Unit) {
        // Unlike a0, a new value cancels the running action, so only the newest value's action is
        // sure to finish.
        source.collectLatest(action)
    }

    /** Opens the movie's detail screen. */
    @JvmStatic
    fun x0(context: android.content.Context, movie: Any) {
        runtime.RuntimeHelpers.showMovie(context, movie)
    }

    /** Opens the person's detail screen. */
    @JvmStatic
    fun y0(context: android.content.Context, person: Any) {
        runtime.RuntimeHelpers.showPerson(context, person)
    }

    /** Opens the image viewer on image among images; name is the viewer's image search text. */
    @JvmStatic
    fun w0(context: android.content.Context, name: String?, image: Any, images: List<*>) {
        runtime.RuntimeHelpers.showImages(context, name, image, images)
    }

    /** Shows the review in its row: author, text, date of the last update and the rating. */
    @JvmStatic
    fun T(binding: android.support.v4.media.b_2, review: app.movie.entity.MovieReview) {
        (binding.K as android.widget.TextView).text = review.userName
        (binding.L as android.widget.TextView).text = review.content
        (binding.M as android.widget.TextView).text = d(false, review.updateDate)
        (binding.N as? android.widget.TextView)?.text = review.rating.toString()
    }

    /** Requests the screen's banner into its container. */
    @JvmStatic
    fun S(container: android.widget.LinearLayout) {
        util.loadBannerAd(container)
    }
}
