/*
 * Tests PreferencesDataStore over real files in a temporary folder. Edits are written and then
 * read back by a new store on the same file. A corrupt file either fails reads and updates, or is
 * replaced under a Handler policy. Migrations run once before the first read. store gives each
 * store its own Job and first completes the Job of the store made before it, so only the newest
 * store's scope is left running; endScopes cancels every job after each test.
 */
package app.preferences

import app.config.FlagConfig
import app.core.DataStoreImpl
import app.core.ErrorPolicy
import app.core.FileStore
import app.core.FinalFailure
import app.core.MigrationWrapper
import app.coroutine.ContextHolder
import app.functional.Producer
import app.functional.Unary
import app.policy.NoOpPolicy
import app.storage.Handler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class PreferencesDataStoreTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Every Job that store makes is kept here, so endScopes can cancel whatever is still running.
     */
    private val jobs = mutableListOf<CompletableJob>()

    @After
    fun endScopes() = jobs.forEach { it.cancel() }

    private fun store(file: File, policy: ErrorPolicy = NoOpPolicy(), migrations: List<Unary> = emptyList()): PreferencesDataStore {
        // Only one store works on a file at a time; ending the scope of the one before gives the
        // file back.
        jobs.lastOrNull()?.complete()
        val job = Job().also { jobs += it }
        val produceFile = StoreFactory(object : Producer { override fun invoke(): Any = file }, 0)
        val scope = object : ContextHolder { override val coroutineContext = job }
        return PreferencesDataStore(DataStoreImpl(produceFile, FlagConfig.wrap(MigrationWrapper(migrations, null)), policy, scope))
    }

    @Test
    fun editIsWrittenFrozenAndReadBackByTheNextStore() = runBlocking {
        val file = File(folder.root, "datastore/settings.preferences_pb")
        // edit returns the preferences it stored, and the next lines expect them to be frozen.
        val saved = store(file).edit {
            it["display_local"] = true
            it["rate_us_dialog_counter"] = 14
            it["local_language"] = "SK"
        }
        try {
            (saved as EditablePreferences)["local_language"] = "CZ"
            fail("stored preferences must be frozen")
        } catch (expected: IllegalStateException) {
        }
        // A new store on the same file must read all three values, with their types, from the
        // file.
        val again = store(file)
        val read = again.data.first()
        assertEquals(mapOf("display_local" to true, "rate_us_dialog_counter" to 14, "local_language" to "SK"), read.asMap())
        // Removing a key writes the map without it.
        again.edit { it["display_local"] = null }
        // The third store sees only the two keys that are left.
        val last = store(file)
        assertEquals(setOf("rate_us_dialog_counter", "local_language"), last.data.first().asMap().keys)
        // Once its scope ends the store serves nothing more.
        jobs.last().cancel()
        // Cancelling the last job ends the third store's scope, and its data flow then throws
        // CancellationException.
        try {
            last.data.first()
            fail("a store whose scope ended must fail its readers")
        } catch (expected: CancellationException) {
        }
    }

    @Test
    fun corruptFileIsReplacedByThePolicyOrFailsTheRead() = runBlocking {
        val file = folder.newFile("broken.preferences_pb")
        // These bytes do not parse as stored preferences, so a reader without a replacing policy
        // gets FileStore.Corruption.
        file.writeBytes(byteArrayOf(0x0a, 0x7f, 0x01))
        try {
            store(file).data.first()
            fail("a corrupt file must fail the read without a replacing policy")
        } catch (expected: FileStore.Corruption) {
        }
        // A second store on the same broken file fails its update too, and the store is left in
        // FinalFailure.
        val failing = store(file)
        try {
            failing.updateData { it }
            fail("an update must fail too")
        } catch (expected: FileStore.Corruption) {
        }
        assertTrue(failing.delegate.state.get() is FinalFailure)

        // With a Handler policy, the read returns the map that its function builds instead of
        // failing.
        val replacing = store(file, Handler(object : Unary {
            override fun invoke(p0: Any?): Any = EditablePreferences(mutableMapOf("first_app_start" to false))
        }))
        assertEquals(mapOf("first_app_start" to false), replacing.data.first().asMap())
        // The replacement was written, so the file parses now.
        assertEquals(mapOf("first_app_start" to false), store(file).data.first().asMap())
    }

    @Test
    fun migrationsRunOnceBeforeTheFirstReadAndTheirResultIsStored() = runBlocking {
        val file = File(folder.root, "migrated.preferences_pb")
        // runs counts how often the migration is called across the first read, the edit and the
        // later read.
        var runs = 0
        val migration = object : Unary {
            override fun invoke(p0: Any?): Any {
                runs++
                val current = (p0 as StoredPreferences).asMap()
                // The migration copies the map so far and adds app_opened. On a new file that map
                // is empty, which leaves just that key.
                return EditablePreferences(current.toMutableMap().apply { put("app_opened", true) })
            }
        }
        val store = store(file, migrations = listOf(migration))
        assertEquals(mapOf("app_opened" to true), store.data.first().asMap())
        store.edit { it["interstitial_ad_counter"] = 3 }
        store.data.first()
        assertEquals(1, runs)
        // This new store has no migrations, so app_opened can only come from the file, which shows
        // the migrated result was written.
        assertEquals(mapOf("app_opened" to true, "interstitial_ad_counter" to 3), store(file).data.first().asMap())
    }
}
