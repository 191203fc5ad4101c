package cn.torretia.newmymvpkotlin.helper

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import cn.torretia.newmymvpkotlin.data.UserInfoFocusOn

/**
 * 专注记录数据库: one table of focus sessions (UserInfoFocusOn), looked up by day.
 * Use: getInstance, openReadLink (or openWriteLink), insert/query, closeLink or close.
 */
class UserDBHelper private constructor(context: Context, version: Int) :
    SQLiteOpenHelper(context, DB_NAME, null, version) {

    private var mDB: SQLiteDatabase? = null

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "start_time INTEGER NOT NULL," +
                    "end_time INTEGER NOT NULL," +
                    "user_record INTEGER NOT NULL," +
                    "day VARCHAR NOT NULL," +
                    "is_complete_timer INTEGER NOT NULL," +
                    "user_time_s INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Version 1 is the only table layout so far.
    }

    /** Opens the link for reading (SQLite hands out a writable one when it can) */
    @Synchronized
    fun openReadLink(): SQLiteDatabase {
        val db = mDB?.takeIf { it.isOpen } ?: readableDatabase
        mDB = db
        return db
    }

    /** Opens the link for writing */
    @Synchronized
    fun openWriteLink(): SQLiteDatabase {
        val db = mDB?.takeIf { it.isOpen && !it.isReadOnly } ?: writableDatabase
        mDB = db
        return db
    }

    /** Closes the open link */
    @Synchronized
    fun closeLink() {
        mDB?.let { if (it.isOpen) it.close() }
        mDB = null
    }

    /** Adds one session; returns its row id, or -1 when the insert fails */
    @Synchronized
    fun insert(info: UserInfoFocusOn): Long {
        val values = ContentValues()
        values.put("start_time", info.startTime)
        values.put("end_time", info.endTime)
        values.put("user_record", info.userRecord)
        values.put("day", info.day)
        values.put("is_complete_timer", info.isCompleteTimer)
        values.put("user_time_s", info.userTimeS)
        return openWriteLink().insert(TABLE_NAME, null, values)
    }

    /** The sessions of one day ("yyyy-MM-dd"), earliest first */
    @Synchronized
    fun query(date: String): List<UserInfoFocusOn> {
        val list = ArrayList<UserInfoFocusOn>()
        openReadLink().rawQuery(
            "SELECT start_time, end_time, user_record, day, is_complete_timer, user_time_s FROM $TABLE_NAME WHERE day = ? ORDER BY start_time",
            arrayOf(date)
        ).use { cursor ->
            while (cursor.moveToNext()) {
                list.add(UserInfoFocusOn().apply {
                    startTime = cursor.getLong(0)
                    endTime = cursor.getLong(1)
                    userRecord = cursor.getInt(2)
                    day = cursor.getString(3)
                    isCompleteTimer = cursor.getInt(4)
                    userTimeS = cursor.getInt(5)
                })
            }
        }
        return list
    }

    @Synchronized
    override fun close() {
        mDB = null
        super.close()
    }

    companion object {
        private const val DB_NAME = "user_focus_on.db"
        private const val TABLE_NAME = "user_info_focus_on"
        private var mHelper: UserDBHelper? = null

        /** The one helper of the app, made on first use with the given schema version */
        @Synchronized
        fun getInstance(context: Context, version: Int): UserDBHelper {
            return mHelper ?: UserDBHelper(context.applicationContext, version).also { mHelper = it }
        }
    }
}
