package app.room.coroutines

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

// Room's members under the names DispatcherHelper calls them: m() whether the database is open,
// h() its open helper, U() the helper's writable database, A() whether that database is inside a
// transaction.

internal fun RoomDatabase.m(): Boolean = isOpen

internal fun RoomDatabase.h(): SupportSQLiteOpenHelper = openHelper

/**
 * writableDatabase may open or create the database on its first call.
 */
internal fun SupportSQLiteOpenHelper.U(): SupportSQLiteDatabase = writableDatabase

internal fun SupportSQLiteDatabase.A(): Boolean = inTransaction()
