/*
 * Gathers stateless helpers: entity insert-then-update routines, two ways to run a Room callable
 * on a fitting dispatcher, Kotlin cast checks that throw a readable ClassCastException, flow
 * creation with default-argument flags, and bounded system property reads. The abstract class
 * itself only offers hooks whose defaults do nothing or, for buildClient, throw.
 */
package app.room.coroutines

import android.content.Context
import android.os.CancellationSignal
import android.os.Looper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dao.EntryDao
import dao.PersonDao
import entity.Entry
import app.movie.entity.Person
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

abstract class DispatcherHelper {
    // No subclass builds a client, so the base has none to give.
    open fun buildClient(context: Context, looper: Looper, clientSettings: B2.f_2, options: z2.b_2, connectionCallbacks: z2.g_2, connectionFailedListener: z2.h_2): B2.i_2 = throw UnsupportedOperationException("no client to build")

    open fun onInit() {}

    open fun onButtonVisibilityChanged(fub : FloatingActionButton) {}

    companion object {
         /**
          * Inserts the entry and then updates it with the same object; nothing here opens a
          * transaction, so the two calls stand apart.
          */
         suspend fun runInTransaction(receiver: EntryDao, body: Entry) {
            receiver.insertAll(body)
            receiver.update(body)
         }

         /**
          * Same insert-then-update order for a person, passed to insertAll as a one-element list.
          */
         suspend fun runInTransactionWithArgs(dao: PersonDao, person: Person) {
            dao.insertAll(listOf(person))
            dao.update(person)
        }

        // Runs the callable directly inside an open transaction, otherwise on the transaction dispatcher
        @JvmStatic
        suspend fun <R> execute(
            db: androidx.room.RoomDatabase,
            callable: Callable<R>
        ): R {
            // When both checks hold, the callable runs at once on the calling thread with no
            // dispatcher switch.
            if (db.m() && db.h().U().A()) {
                return callable.call()
            }

            // A context element under key I0.N_2.L supplies its own dispatcher through J; without
            // one, N2.B_2.l derives one from the database.
            val context = coroutineContext[I0.N_2.L]
            val dispatcher: CoroutineContext =
                context?.J ?: N2.B_2.l(db)

            // withContext suspends until the callable returns and rethrows anything it throws.
            return withContext(dispatcher) {
                callable.call()
            }
        }

        @JvmStatic
        suspend fun <R> executeWithSignal(
            db: androidx.room.RoomDatabase,
            inTransaction: Boolean,
            cancellationSignal: CancellationSignal,
            callable: Callable<R>
        ): R {
            if (db.m() && db.h().U().A()) {
                return callable.call()
            }

            val context = coroutineContext[I0.N_2.L]
            // Unlike execute, the fallback depends on inTransaction: l when true, j when false.
            val dispatcher: CoroutineContext =
                context?.J ?: if (inTransaction) N2.B_2.l(db) else N2.B_2.j(
                    db
                )

            // The work is launched in GlobalScope, so it is not a child of the caller's job;
            // cancelling the caller instead cancels the signal and that job through
            // invokeOnCancellation.
            return suspendCancellableCoroutine {
                val job = GlobalScope.launch(dispatcher) {
                    try {
                        // An exception from the callable resumes the caller with that exception
                        // rather than escaping the launched job.
                        it.resume(callable.call())
                    } catch (e: Exception) {
                        it.resumeWithException(e)
                    }
                }
                it.invokeOnCancellation {
                    cancellationSignal.cancel()
                    job.cancel()
                }
            }
        }

        /**
         * Returns the collection unless it is a Kotlin read-only view, marked by KMappedMarker
         * without KMutableCollection, in which case it throws.
         */
        fun asMutableCollection(collection: java.util.AbstractCollection<*>): Collection<*> {
            if (collection !is KMappedMarker || collection is KMutableCollection) return collection
            throwClassCastException("kotlin.collections.MutableCollection", collection)
        }

        /**
         * Same rule for maps, with KMutableMap as the mutable marker.
         */
        fun asMutableMap(map: LinkedHashMap<*, *>): Map<*, *> {
            if (map !is KMappedMarker || map is KMutableMap) return map
            throwClassCastException("kotlin.collections.MutableMap", map)
        }

        /**
         * Null passes without a check; any other value must be a function of exactly that arity.
         */
        fun checkFunctionOfArity(arity: Int, receiver: Any?) {
            if (receiver != null && !isFunctionOfArity(arity, receiver))
                throwClassCastException("kotlin.jvm.functions.Function$arity", receiver)
        }

        // Returns true iff given receiver is function of given arity
        fun isFunctionOfArity(arity: Int, receiver: Any): Boolean =
            receiver is Function<*> && (receiver as? FunctionBase<*>)?.arity ?: when(receiver) {
                is Function0<*> -> 0
                is Function1<*, *> -> 1
                is Function2<*, *, *> -> 2
                is Function3<*, *, *, *> -> 3
                is Function4<*, *, *, *, *> -> 4
                else -> -1
            } == arity

        // bufferPlus flags the arguments left at their defaults: 1 context, 2 capacity, 4 overflow
        fun createFlow(
            flow: w5.t_2,
            context: s5.k0_2?,
            capacity: Int,
            onBufferOverflow: u5.a_2?,
            bufferPlus: Int
        ): v5.f_2<*> {
            // For example bufferPlus 3 passes EmptyCoroutineContext and capacity -3 with the given
            // overflow policy, while 0 passes all three arguments unchanged.
            return flow.b(
                if (bufferPlus and 1 != 0) EmptyCoroutineContext else context,
                if (bufferPlus and 2 != 0) -3 else capacity,
                if (bufferPlus and 4 != 0) u5.a_2.SUSPEND else onBufferOverflow
            )
        }

        // A state that completed exceptionally becomes a failed result, anything else is returned as is
        fun unwrapResult(result: Any?): Result<Any?> {
            if (result is s5.r_2) {
                return Result.failure(result.a)
            }

            return Result.success(result)
        }

        fun getLongSystemProperty(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            // A missing or unreadable property returns the default, which is not range-checked.
            val value = try {
                System.getProperty(name)
            } catch (t: SecurityException) {
                // We may not be allowed to read this system property.
                null
            } ?: return defaultValue
            // A value that is not a whole number throws IllegalStateException instead of falling
            // back to the default.
            val parsed = value.toLongOrNull() ?: error(
                "System property '$name' has unrecognized value '$value'"
            )
            // For example with bounds 1..10, '5' returns 5 and '0' throws.
            if (parsed in minValue..maxValue) return parsed
            error("System property '$name' should be in range $minValue..$maxValue, but is '$parsed'")
        }

        // bufferPlus flags the bounds left at their defaults: 4 minimum, 8 maximum
        fun getIntSystemProperty(name: String, defaultValue: Int, minValue: Int, maxValue: Int, bufferPlus: Int): Int {
            // The bounds and the default all fit in Int, so toInt never truncates; bufferPlus 12
            // widens the range to 1..Int.MAX_VALUE.
            return getLongSystemProperty(
                name = name,
                defaultValue = defaultValue.toLong(),
                minValue = if (bufferPlus and 4 != 0) 1 else minValue.toLong(),
                maxValue = if (bufferPlus and 8 != 0) Int.MAX_VALUE.toLong() else maxValue.toLong()
            ).toInt()
        }

        fun throwClassCastException(expectedTypeName: String, receiver: Any?): Nothing {
            // A null receiver is named 'null' in the message instead of a class name.
            val className = (if (receiver == null) "null" else receiver.javaClass.name) + " cannot be cast to " + expectedTypeName
            val exception = ClassCastException(className)
            // drops this helper's own frames from the stack trace
            a5.i_2.h0(DispatcherHelper::class.java.name, exception)
            // Returning Nothing lets callers use this as a final statement in place of a return.
            throw exception
        }
    }
}
