package com.beltatia.platform.services.analytics.topaz

import android.content.Context
import android.database.Cursor
import android.database.CursorWrapper
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import java.io.File

/**
 * Read access to the database the legacy analytics library kept per app key. A device that never
 * ran that library has no such database, and every query on it finds nothing.
 */
class LocalyticsProvider private constructor(private val databaseFile: File) {

    /** Rows of [table]; an empty cursor when the legacy database does not exist. */
    fun query(
        table: String,
        columns: Array<String>,
        selection: String?,
        selectionArgs: Array<String>?,
        orderBy: String?,
    ): Cursor {
        if (!databaseFile.exists()) return MatrixCursor(columns)
        val database = SQLiteDatabase.openDatabase(databaseFile.path, null, SQLiteDatabase.OPEN_READONLY)
        val cursor = database.query(table, columns, selection, selectionArgs, null, null, orderBy)
        return object : CursorWrapper(cursor) {
            override fun close() {
                super.close()
                database.close()
            }
        }
    }

    companion object {
        /** The legacy database of [appKey]. */
        @JvmStatic
        fun getInstance(context: Context, appKey: String): LocalyticsProvider =
            LocalyticsProvider(context.getDatabasePath("com.localytics.android.$appKey.sqlite"))
    }
}
