/*
 * Keeps the app's local SQLite store: saved logins with tokens, material search keywords, the last
 * selected role per user name, uploaded-video records and pending upload tasks stored as JSON. The
 * companion's init builds one shared helper. Its constructor opens the database at once, so
 * onCreate or the chain of onUpgrade steps runs before any accessor is used, and get() then
 * returns that instance. Most accessors reach the database through writableDatabase, catch and
 * report exceptions, and fall back to an empty list, null, -1 or a Role of type -1. Several
 * readers take columns by position, so the table layouts defined here must keep their column
 * order.
 */
package com.dradalia.talsaro.util

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.os.Parcel
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.role.Role
import com.dradalia.talsaro.service.ApiUploadTask
import com.dradalia.talsaro.service.FileUploadParameters
import com.dradalia.talsaro.service.FileUploadTask
import com.dradalia.talsaro.service.KApiUploadTask
import com.dradalia.talsaro.service.UploadFile
import com.dradalia.talsaro.service.UploadInfo
import com.dradalia.talsaro.service.UploadTask
import logging.AppLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Extends SQLiteOpenHelper with DB_NAME and DATABASE_VERSION. The framework compares that version
 * with the one stored in the file to choose among onCreate, onUpgrade and onDowngrade. The
 * constructor is public, but the code shares one instance through the companion's init.
 */
class DbHelper(mContext: Context) : SQLiteOpenHelper(mContext, DB_NAME, null, DATABASE_VERSION) {
    /**
     * Kept for the SharedPreferences cleanup in the version 16 step and for building ApiUploadTask
     * objects in getUploadTask.
     */
    private val context: Context = mContext

    init {
        // Reading writableDatabase here opens or creates the file. Schema creation or migration
        // therefore runs synchronously during construction, inside the companion's locked init,
        // rather than at the first query.
        writableDatabase
        AppLog.marking("DbHelper", "DB_VERSION=$DATABASE_VERSION")
    }

    /**
     * Builds the version 34 schema in one go. A fresh install runs this and skips onUpgrade, so
     * any column a migration step adds must also appear here, and an upgraded database must end
     * with the same layout. The ads table is not created because step 31 drops it.
     */
    override fun onCreate(db: SQLiteDatabase) {
        AppLog.marking(TAG, "DATABASE_VERSION:$DATABASE_VERSION")
        // Column order is relied on: the tbl_id readers take 1 id, 2 atoken, 3 rtoken, 4
        // login_count, 5 last_login_date and 6 nickname by index. migrateTblIdTable creates the
        // same layout.
        db.execSQL("CREATE TABLE tbl_id " + "(_id integer primary key autoincrement, id text, atoken text, rtoken text, login_count integer, last_login_date date, nickname text)")
        db.execSQL("CREATE TABLE youtube_upload\n" + "(\n" + "    _id integer primary key autoincrement,\n" + "    video_id text,\n" + "    url text,\n" + "    thumbnail text,\n" + "    title text,\n" + "    size integer,\n" + "    duration integer,\n" + "    upload_date date\n" + ");")
        db.execSQL("""CREATE TABLE memo_outbox
(
    id integer primary key,
    userid text, json text, created date
);""")
        db.execSQL("""CREATE TABLE material_search_history
(
    id integer primary key,
    keyword text
);""")
        // Holds one row per user name, which TblSelectedRole_updateInsert inserts or overwrites.
        // created holds "yyyy-MM-dd HH:mm:ss" text, whose text order matches time order, and
        // recentLoginedRole sorts on it.
        db.execSQL("""CREATE TABLE selected_role
(
    id integer primary key, username text, type integer,
    center_id long, class_id long, role_id long, assign_id long, user_id long,
    json text, created date
);""")
        // getUploadTask reads this table by position (1 task_id, 2 uuid, 3 uploadFile, 4 files, 11
        // post_id), so the columns must stay in this order. user_id and role_id default to 0,
        // which getUploadInfos treats as matching any user or role.
        db.execSQL("""CREATE TABLE upload_task
(
    id integer primary key autoincrement,
    task_id integer, uuid text, uploadFile text,
    files text, params text, notificationId integer,
    starttime long, lastprogresstime long, uploadInfo text,
    isFail integer, post_id long, center_id long,
    class_id long, user_id long DEFAULT 0,
    role_id long DEFAULT 0
);""")
    }

    /**
     * SQLiteOpenHelper's default onDowngrade throws, so overriding it lets an older build open a
     * newer file. The stored version is then set to newVersion, and the only schema change is
     * dropping one table when the target is 30 or above.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (newVersion >= 30) {
            val dropPendingTableQ = "DROP TABLE IF EXISTS absence_notification_setting;"
            db.execSQL(dropPendingTableQ)
        }
    }

    /**
     * Each block runs when oldVersion is below its number, in ascending order, so one call carries
     * an old file through every later step. For example, oldVersion 27 runs the blocks for 28
     * through 34, while oldVersion 33 runs only the analytics reset. Later steps expect the tables
     * that earlier ones leave behind. A new step therefore goes at the end with the next number,
     * together with a DATABASE_VERSION raise and a matching change in onCreate.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        AppLog.marking(TAG, "onUpgrade, oldVersion:$oldVersion, newVersion:$newVersion")

        if (oldVersion < 10) {
            // This early tbl_id has pwd in column 2. Step 16 encrypts that column in place, and
            // step 32 rebuilds the table with token columns instead.
            db.execSQL("CREATE table tbl_id (_id integer primary key autoincrement, id text, pwd text, login_count integer, last_login_date date, nickname text)")
        }

        if (oldVersion < 11) {
            // Old outbox that keeps each entry as a marshalled Bundle in the bundle blob. Step 16
            // converts its rows to JSON in memo_outbox and then drops it.
            db.execSQL("CREATE TABLE tbl_memo_outbox (_id integer primary key, id, text, bundle blob, wr_date date);")
        }

        if (oldVersion < 12) {
            db.execSQL("DROP TABLE if exists tbl_photo;")
        }
        if (oldVersion < 13) {
            db.execSQL("CREATE TABLE youtube_upload (_id integer primary key autoincrement, video_id text, url text, thumbnail text, title text, size integer, duration integer, upload_date date)")
        }

        if (oldVersion < 14) {
            // Files upgraded from below 14 lose every stored uploaded-video record.
            db.execSQL("DELETE FROM youtube_upload")
        }

        // Order matters here. The new table must exist before migrateMemoOutbox inserts into it,
        // and the old table may be dropped only after its rows are read.
        if (oldVersion < 16) {
            db.execSQL("CREATE TABLE memo_outbox (id integer primary key, userid text, json text, created date);")
            migrateMemoOutbox(db)
            db.execSQL("DROP TABLE if exists tbl_memo_outbox;")

            // Encrypts the pwd column while tbl_id still has the version 10 layout. Its boolean
            // result is ignored, so a failure leaves passwords as they were and the upgrade
            // continues.
            doMigration16_encrytionPWD(db)

            // Removes three keys from the PREF_TALSARO preferences file. commit writes
            // synchronously, so the removal is stored before the upgrade returns.
            val configs = context.getSharedPreferences("PREF_TALSARO", Context.MODE_PRIVATE)
            val edit = configs.edit()
            edit.remove("host_addr")
            edit.remove("HadEnteredAddBaby")
            edit.remove("mPrefGetInfoRefreshInterval")
            edit.commit()
        }
        if (oldVersion < 17) {
            db.execSQL("CREATE TABLE material_search_history (id integer primary key, keyword text);")
        }
        if (oldVersion < 18) {
            db.execSQL("CREATE TABLE selected_role (id integer primary key, username text, type integer, center_id integer, class_id integer, role_id integer, assign_id integer, json text, created date);")
        }
        if (oldVersion < 19) {
            // Moves a non-blank value from mUserInfo_sid to mOAuthToken in KidsPreferences and
            // removes the old key. A blank or missing value leaves both keys untouched.
            val uid = KidsPreferences.getInstance().getString("mUserInfo_sid", "")
            if (uid != null && uid.trim { it <= ' ' }.isNotEmpty()) {
                KidsPreferences.getInstance().putString("mOAuthToken", uid).commit()
                KidsPreferences.getInstance().remove("mUserInfo_sid").commit()
            }
        }
        if (oldVersion < 20) {
            // ads exists from step 20 until step 31, when dropAdsTable removes it. Step 29
            // rebuilds it in between.
            db.execSQL("CREATE TABLE ads (id integer primary key autoincrement, banner_id integer, username text, user_id integer, role_id integer, created date);")
        }
        if (oldVersion < 21) {
            db.execSQL("CREATE TABLE upload_task (id integer primary key autoincrement, task_id integer, uuid text, uploadFile text, files text, params text, notificationId integer, starttime long, lastprogresstime long, uploadInfo text, isFail integer, post_id integer, center_id integer, class_id integer);")
        }
        if (oldVersion < 22) {
            db.execSQL("ALTER TABLE selected_role add column user_id integer default null")
        }
        if (oldVersion < 28) {
            // Drops and recreates upload_task, so any tasks stored by an older version are
            // discarded at this step.
            createUploadTaskTable(db)
        }
        if (oldVersion < 29) {
            // Rebuilds selected_role, ads and upload_task with long id columns and keeps their
            // rows.
            createRoleAndAdsTables(db)
        }
        if (oldVersion < 30) {
            // Adds user_id and role_id to upload_task, or rebuilds the table empty if that fails.
            migrateUploadTaskUserColumns(db)
        }
        if (oldVersion < 31) {
            dropAdsTable(db)
        }
        if (oldVersion < 32) {
            // Replaces the password-based tbl_id with the token layout. Only id, login count, last
            // login date and nickname are carried over.
            migrateTblIdTable(db)
        }
        if (oldVersion < 33) {
            // Users upgrading from below 33 get the permission popup flag set, so the popup counts
            // as already shown.
            markAccessPermissionPopupShown()
        }
        if (oldVersion < 34) {
            resetAnalyticsData2()
        }
    }

    // Copies the table into a temporary one with the new schema and renames it back
    private fun recreateTable(database: SQLiteDatabase, tableName: String, columnDefs: String, columnNames: String, recreateOnException: Boolean) {
        // For table ads, the temp table is ads_temp. Any leftover ads_temp is dropped, ads_temp is
        // created with columnDefs, the named columns are copied over, ads is dropped and ads_temp
        // is renamed to ads. columnNames must exist in both layouts. Columns left out take
        // defaults, so lists that omit id, as in createRoleAndAdsTables, give the copied rows new
        // autoincrement ids.
        val tmpTableName = tableName + "_temp"
        val deleteTable = "DROP TABLE IF EXISTS $tmpTableName;"
        val createTable = "CREATE TABLE IF NOT EXISTS $tmpTableName ($columnDefs);"
        val migrateTable = "INSERT INTO $tmpTableName ($columnNames) select $columnNames FROM $tableName;"
        val finalTable = "DROP TABLE IF EXISTS $tableName;"
        val updateTable = "ALTER TABLE $tmpTableName RENAME TO $tableName;"

        // All five statements share one transaction. On SQLException with recreateOnException
        // true, the fallback drops both tables, creates the temp table, renames it and marks
        // success, so the table ends empty with the new layout. With false, no success mark is set
        // and endTransaction rolls back to the old table.
        database.beginTransaction()
        try {
            database.execSQL(deleteTable)
            database.execSQL(createTable)
            database.execSQL(migrateTable)
            database.execSQL(finalTable)
            database.execSQL(updateTable)
            database.setTransactionSuccessful()
        } catch (e: SQLException) {
            val msg = "isReCreateTableOnException:$recreateOnException" +
                    "err:" + e.message

            AppLog.report(TAG, msg)
            AppLog.e(TAG, msg, e)

            if (recreateOnException) {
                database.execSQL(deleteTable)
                database.execSQL(finalTable)
                database.execSQL(createTable)
                database.execSQL(updateTable)
                database.setTransactionSuccessful()
            }
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Converts each tbl_memo_outbox row into a memo_outbox row. Rows whose id column is blank are
     * skipped. For the rest, the bundle blob is turned back into a Bundle, the row's _id is added,
     * and BundleHelper.toReportModel converts it. The resulting JSON is stored, or "{}" when no
     * model results. An exception in one row is logged and the loop moves on. A failed query or an
     * empty table ends the migration with nothing copied.
     */
    @Synchronized
    private fun migrateMemoOutbox(database: SQLiteDatabase) {
        AppLog.marking(TAG, "doMigration_memo_outbox()")

        var ids = ""
        var json = ""
        val sql = "SELECT * FROM tbl_memo_outbox ORDER BY _id"
        try {
            val cursor = database.rawQuery(sql, null)
            if (cursor == null) {
                AppLog.e(TAG, "doMigration16MemoOutbox, db.rawQuery() error!")
                return
            }

            if (cursor.count == 0) {
                AppLog.e(TAG, "doMigration16MemoOutbox, cursor.getCount() is 0!")
                return
            }

            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                var skip = false
                try {
                    // In the version 11 layout (_id, id, text, bundle, wr_date), column 1 is id,
                    // which is stored as the owner's user id.
                    ids = if (cursor.isNull(1)) "" else cursor.getString(1)
                    if (ids.trim { it <= ' ' }.isEmpty()) {
                        skip = true
                    }

                    if (!skip) {
                        val bytes = cursor.getBlob(cursor.getColumnIndex("bundle"))
                        val parcel = Parcel.obtain()
                        // unmarshall leaves the read position at the end of the data, so it is
                        // reset to 0 before readBundle.
                        parcel.unmarshall(bytes, 0, bytes.size)
                        parcel.setDataPosition(0)
                        val myBundle = parcel.readBundle()

                        if (myBundle != null) {
                            var recordId = 0
                            try {
                                // A missing _id column leaves recordId at 0 in the rebuilt Bundle.
                                recordId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"))
                            } catch (e: IllegalArgumentException) {
                            }

                            myBundle.putInt("_id", recordId)
                            val model = BundleHelper.toReportModel(myBundle)
                            json = model?.toJson() ?: "{}"

                            val values = ContentValues().apply {
                                put("userid", ids)
                                put("json", json)

                                // created gets the migration time, not the old wr_date, so all
                                // migrated rows carry about the same timestamp.
                                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                val date = Date()
                                put("created", df.format(date))
                            }

                            database.insert("memo_outbox", null, values)
                        }
                    }
                } catch (e: Exception) {
                    AppLog.e(TAG, e.message, e)
                }

                cursor.moveToNext()
            }

            cursor.close()
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("doMigration16MemoOutbox")
        }
    }

    /**
     * Discards any rows and creates upload_task in the version 28 layout, with integer center_id
     * and class_id and no user_id or role_id. Steps 29 and 30 bring it to the current layout.
     */
    @Synchronized
    private fun createUploadTaskTable(database: SQLiteDatabase) {
        database.execSQL("DROP TABLE if exists upload_task;")
        database.execSQL("""CREATE TABLE upload_task
(
    id integer primary key autoincrement,
    task_id integer, uuid text, uploadFile text,
    files text, params text, notificationId integer,
    starttime long, lastprogresstime long, uploadInfo text,
    isFail integer, post_id long, center_id integer,
    class_id integer
);""")
    }

    /**
     * Each rebuild passes true, so a failed copy leaves that table empty with the new layout
     * instead of keeping the old data. selected_role copies id, so its ids survive, while ads and
     * upload_task omit id and get new ones. Under SQLite's affinity rules, a column declared long
     * has NUMERIC affinity, so whole numbers are still stored as integers.
     */
    @Synchronized
    private fun createRoleAndAdsTables(database: SQLiteDatabase) {
        recreateTable(database, "selected_role", "id integer primary key, username text, type integer, center_id long, class_id long, role_id long, assign_id long, user_id long, json text, created date", "id, username, type, center_id, class_id, role_id, assign_id, user_id, json, created", true)
        recreateTable(database, "ads", "id integer primary key autoincrement, banner_id long, username text, user_id long, role_id long, created date", "banner_id, username, user_id, role_id, created", true)
        recreateTable(database, "upload_task", "id integer primary key autoincrement, task_id integer, uuid text, uploadFile text, files text, params text, notificationId integer, starttime long, lastprogresstime long, uploadInfo text, isFail integer, post_id long, center_id long, class_id long", "task_id, uuid, uploadFile, files, params, notificationId, starttime, lastprogresstime, uploadInfo, isFail, post_id, center_id, class_id", true)
    }

    /**
     * Tries to add user_id and role_id with default 0 in one transaction. If either ALTER throws,
     * for example because the column already exists, the table is dropped and recreated with the
     * full current layout and that result is committed, so stored tasks are lost. The default of 0
     * makes existing rows match any user and role in getUploadInfos.
     */
    @Synchronized
    private fun migrateUploadTaskUserColumns(database: SQLiteDatabase) {
        val uploadTaskTable = "upload_task"

        val deleteQuery = "DROP TABLE IF EXISTS %s;"
        val deleteTable = String.format(deleteQuery, uploadTaskTable)

        val createQuery = "CREATE TABLE IF NOT EXISTS %s (%s);"
        val createTable = String.format(createQuery, uploadTaskTable, """id integer primary key autoincrement,
task_id integer, uuid text, uploadFile text,
files text, params text, notificationId integer,
starttime long, lastprogresstime long, uploadInfo text,
isFail integer, post_id long, center_id long,
class_id long, user_id long DEFAULT 0, role_id long DEFAULT 0""")

        val migrateUserId = "ALTER TABLE %s ADD COLUMN user_id long DEFAULT 0"
        val migrateTableForUserId = String.format(migrateUserId, uploadTaskTable)

        val migrateRoleId = "ALTER TABLE %s ADD COLUMN role_id long DEFAULT 0"
        val migrateTableForRoleId = String.format(migrateRoleId, uploadTaskTable)

        database.beginTransaction()

        try {
            database.execSQL(migrateTableForUserId)
            database.execSQL(migrateTableForRoleId)
            database.setTransactionSuccessful()
        } catch (e: SQLException) {
            val msg = "doMigration30, fail. '$uploadTaskTable' table ReCreateTable. \nerr:" + e.message

            AppLog.report(TAG, msg)
            AppLog.e(TAG, msg, e)

            database.execSQL(deleteTable)
            database.execSQL(createTable)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    @Synchronized
    private fun dropAdsTable(database: SQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS ads;")
    }

    /**
     * Writes true only when the flag is still false. A true value is left as is.
     */
    private fun markAccessPermissionPopupShown() {
        if (!KidsPreferences.getInstance().getBoolean("ACCESS_PERMISSION_POPUP_WAS_SHOWN", false)) {
            KidsPreferences.getInstance().putBoolean("ACCESS_PERMISSION_POPUP_WAS_SHOWN", true).commit()
        }
    }

    private fun resetAnalyticsData2() {
        AnalyticsTrackers.getInstance().resetAnalyticsData()
    }

    /**
     * Empties the memo outbox by dropping and recreating the table, then closes the database. The
     * next writableDatabase call reopens it.
     */
    fun refresh() {
        val db = this.writableDatabase
        db.execSQL("DROP TABLE if exists memo_outbox;")
        db.execSQL("CREATE TABLE memo_outbox (id integer primary key, userid text, json text, created date);")
        db.close()
    }

    /**
     * Rebuilds tbl_id without pwd. It collects each old row into a Bundle, drops and recreates the
     * table in the token layout, then inserts id, login_count, last_login_date and nickname. pwd,
     * auto_login and selected_pb_no are read but not written back. atoken and rtoken start null
     * until TblId_updateInfo or TblId_updateTokenByUserId stores them. The drop and create run
     * outside the try, so a failure there propagates to onUpgrade.
     */
    @Synchronized
    private fun migrateTblIdTable(database: SQLiteDatabase) {
        val list = ArrayList<Bundle>()

        try {
            // The old tbl_id is read by column name: id, pwd, auto_login, login_count,
            // last_login_date, nickname, selected_pb_no. Columns missing from the old layout get
            // default values. If the read fails, the rows read so far are kept, and the table is
            // still rebuilt.
            val cursor = database.rawQuery("SELECT * FROM tbl_id", null)
            if (cursor != null) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val b = Bundle()

                    b.putString("id", cursor.getStringByName("id"))
                    b.putString("pwd", cursor.getStringByName("pwd"))
                    // A missing auto_login column reads as the default 0, which becomes false.
                    b.putBoolean("auto_login", cursor.getIntByName("auto_login") > 0)
                    b.putInt("login_count", cursor.getIntByName("login_count"))
                    b.putString("last_login_date", cursor.getStringByName("last_login_date"))
                    b.putString("nickname", cursor.getStringByName("nickname"))
                    b.putString("selected_pb_no", cursor.getStringByName("selected_pb_no"))

                    list.add(b)
                    cursor.moveToNext()
                }
                cursor.close()
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("doMigration32 getTable error")
        }

        val deleteQuery = "DROP TABLE IF EXISTS %s;"
        val delQ = String.format(deleteQuery, "tbl_id")
        database.execSQL(delQ)

        // Uses the same layout as onCreate, so the index-based readers work on both new and
        // upgraded files.
        database.execSQL("CREATE TABLE tbl_id (_id integer primary key autoincrement, id text, atoken text, rtoken text, login_count integer, last_login_date date, nickname text)")

        for (bundle in list) {
            val values = ContentValues()
            values.put("id", bundle.getString("id"))
            values.put("login_count", bundle.getInt("login_count"))
            values.put("last_login_date", bundle.getString("last_login_date"))
            values.put("nickname", bundle.getString("nickname"))

            database.insert("tbl_id", null, values)
        }
    }

    fun debugSelectTable(table: String): String? {
        return null
    }

    /**
     * Needs all three arguments non-blank; otherwise it reports and returns without writing. It
     * updates atoken and rtoken of rows whose id equals userId and does not insert when none
     * match. The logged number is the count of updated rows.
     */
    @Synchronized
    fun TblId_updateTokenByUserId(userId: String?, atoken: String?, rtoken: String?) {
        AppLog.d(TAG, DbHelper::class.java.toString())
        AppLog.marking(TAG, "TblId_updateTokenByUserId")
        if (userId == null || userId.trim { it <= ' ' }.isEmpty() || atoken == null || atoken.trim { it <= ' ' }.isEmpty() || rtoken == null || rtoken.trim { it <= ' ' }.isEmpty()) {
            AppLog.report(TAG, "TblId_updateTokenByUserId, userid, token is NULL, skip")
            return
        }
        try {
            // The shared database stays open for the life of the helper. Every accessor below
            // reaches it through writableDatabase.
            this.writableDatabase.let { database ->
                val values = ContentValues()
                values.put("atoken", atoken)
                values.put("rtoken", rtoken)

                AppLog.v(TAG, "TblId_updateTokenByUserId, cursor.getCount():" + database.update(TABLE_ID, values, "id=?", arrayOf(userId)))
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("TblId_updateTokenByUserId")
        }
    }

    /**
     * Records a login for id, and every write sets last_login_date to now. Tokens are written only
     * if at least one is non-null, with the missing one stored as "": atoken "a" and rtoken null
     * store "a" and "". When both are null, existing tokens stay unchanged. With no row, it
     * inserts login_count 1 and an empty nickname and clears the nickname in InfoManager. With a
     * row, it adds 1 to column 4, so 3 becomes 4, and pushes the column 6 nickname to InfoManager.
     */
    @Synchronized
    fun TblId_updateInfo(id: String, atoken: String?, rtoken: String?) {
        AppLog.d(TAG, DbHelper::class.java.toString())
        AppLog.marking(TAG, "TblId_updateInfo, id:$id")
        if (id.trim { it <= ' ' }.isEmpty()) {
            AppLog.w(TAG, "TblId_updateInfo, id is NULL, skip")
            return
        }

        try {
            this.writableDatabase.let { database ->
                database.query(TABLE_ID, null, "id=?", arrayOf(id), null, null, null).use { cursor ->

                    if (cursor != null) {
                        val values = ContentValues()
                        if (atoken != null || rtoken != null) {
                            values.put("atoken", atoken ?: "")
                            values.put("rtoken", rtoken ?: "")
                        }
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val date = Date()
                        values.put("last_login_date", dateFormat.format(date))

                        if (cursor.count == 0) { // insert
                            AppLog.v(TAG, "TblId_updateInfo, cursor.getCount() == 0")
                            values.put("id", id)
                            values.put("nickname", "")
                            values.put("login_count", 1)
                            val rowId = database.insert(TABLE_ID, null, values)
                            if (rowId <= 0) {
                                AppLog.e(TAG, "TblId_updateInfo, db.insert() error!")
                            }
                            InfoManager.removeNickname()
                        } else {
                            AppLog.v(TAG, "TblId_updateInfo, cursor.getCount():" + cursor.count)
                            cursor.moveToFirst()
                            val loginCount = cursor.getInt(4) + 1
                            values.put("login_count", loginCount)
                            val updateCount = database.update(TABLE_ID, values, "id=?", arrayOf(id))
                            if (updateCount <= 0) AppLog.e(TAG, "TblId_updateInfo, db.update() error!")
                            val userNickname = cursor.getString(6)
                            InfoManager.setUserNickname(userNickname)
                            AppLog.v(TAG, "TblId_updateInfo, userNickname:$userNickname, login_count:$loginCount")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("TblId_updateInfo")
        }
    }

    /**
     * Returns SUM(login_count) over every saved account; for example, rows with 2 and 5 give 7.
     * SUM yields a single row, and an exception leaves the result at 0.
     */
    fun TblId_getTotalLoginCount(): Int {
        var n = 0

        try {
            this.writableDatabase.let { database ->
                val cursor = database.rawQuery("SELECT sum(login_count) FROM tbl_id", null)
                if (cursor == null) {
                    AppLog.e(TAG, "db.rawQuery() error!")
                    database.close()
                    return 0
                } else {
                    n = if (cursor.moveToFirst()) {
                        cursor.getInt(0) // StartIndex : 0
                    } else {
                        0
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("TblId_getTotalLoginCount")
        }

        return n
    }

    /**
     * Returns "" for a trial session, a blank user id, no matching row or a blank stored nickname.
     * Otherwise it returns column 6 of the current user's row.
     */
    @Synchronized
    fun TblId_getCurrentUserNickname(): String {
        var nickname = ""
        if (InfoManager.isTrial()) {
            return nickname
        }
        val userId = InfoManager.getUserId()
        if (userId.trim { it <= ' ' }.isEmpty()) {
            return ""
        }

        try {
            this.writableDatabase.let { database ->
                database.query(TABLE_ID, null, "id=?", arrayOf(userId), null, null, null).use { cursor ->
                    if (cursor != null && cursor.count > 0) {
                        cursor.moveToFirst()
                        val str = cursor.getString(6) // 6: nickname
                        if (str != null && str.trim { it <= ' ' }.isNotEmpty()) {
                            nickname = str
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("TblId_getCurrentUserNickname")
        }
        return nickname
    }

    /**
     * JvmName exposes this getter to Java as TblId_getCurrentRecord. It returns the tbl_id row of
     * InfoManager.getUserId() as a Bundle with the same keys as TblId_getTable. It returns null
     * when the database can't be opened, no row matches or the read throws.
     */
    val currentRecord: Bundle?
        @JvmName("TblId_getCurrentRecord") get() {
            var b: Bundle? = null

            val database: SQLiteDatabase

            try {
                database = this.writableDatabase
            } catch (e: Exception) {
                AppLog.e(TAG, e.message, e)
                AppLog.report("TblId_getCurrentRecord")
                return null
            }

            try {
                database.let {
                    val cursor: Cursor? = database.query(TABLE_ID, null, "id=?", arrayOf(InfoManager.getUserId()), null, null, null)
                    if (cursor != null) {
                        if (cursor.count == 0) {
                            AppLog.e(TAG, "TblId_getCurrentRecord, cursor.getCount() is 0!")
                            return null
                        }

                        cursor.moveToFirst()

                        b = Bundle()
                        b!!.putString("id", cursor.getString(1))
                        b!!.putString("atoken", cursor.getString(2))
                        b!!.putString("rtoken", cursor.getString(3))
                        b!!.putInt("login_count", cursor.getInt(4))
                        b!!.putString("last_login_date", cursor.getString(5))
                        b!!.putString("nickname", cursor.getString(6))

                        cursor.close()
                    } else {
                        AppLog.e(TAG, "TblId_getCurrentRecord, db.query() error!")
                        return null
                    }
                }
            } catch (e: Exception) {
                AppLog.e(TAG, e.message, e)
                AppLog.report("TblId_getCurrentRecord")
                return null
            }

            return b
        }

    @Synchronized
    fun TblId_setNickname(nickname: String?) {
        if (InfoManager.isTrial()) {
            return
        }

        try {
            this.writableDatabase.let { database ->
                val values = ContentValues()
                values.put("nickname", nickname)
                val updateCount = database.update(TABLE_ID, values, "id=?", arrayOf(InfoManager.getUserId()))
                if (updateCount <= 0) {
                    AppLog.e(TAG, "TblId_setNickname, db.update() error!")
                }
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("TblId_setNickname")
        }
    }

    /**
     * True only when the current record exists and its atoken is exactly "". A null atoken, as in
     * rows rebuilt by migrateTblIdTable, gives false, and so do a missing record and a non-empty
     * token. TblId_updateInfo stores "" when atoken is null but rtoken is not.
     */
    fun TblId_isNotSaveToken(): Boolean {
        val b = currentRecord
        return b?.let {
            val ad = it.getString("atoken")
            if (ad != null && ad.isEmpty()) {
                return true
            }
            return false
        } ?: false
    }

    /**
     * Trial sessions are skipped. A blank id only logs a warning, and the delete still runs with
     * that id.
     */
    @Synchronized
    fun TblId_removeUsername(id: String) {
        if (InfoManager.isTrial()) {
            return
        }
        if (id.trim { it <= ' ' }.isEmpty()) {
            AppLog.w(TAG, "tbl_id, id is null")
        }
        try {
            this.writableDatabase.let { database -> database.delete(TABLE_ID, "id=?", arrayOf(id)) }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report(TABLE_ID)
        }
    }

    /**
     * Returns every saved account, most recent login first. last_login_date holds "yyyy-MM-dd
     * HH:mm:ss" text, so descending text order is descending time. An empty table gives an empty
     * list because isAfterLast is true at once. Columns are read by index, so the tbl_id layout
     * must keep its order.
     */
    fun TblId_getTable(): ArrayList<Bundle> {
        val list = ArrayList<Bundle>()

        try {
            this.writableDatabase.let { database ->
                database.rawQuery("SELECT * FROM tbl_id ORDER BY last_login_date DESC", null).use { cursor ->
                    if (cursor != null) {
                        cursor.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val b = Bundle()
                            b.putString("id", cursor.getString(1))
                            b.putString("atoken", cursor.getString(2))
                            b.putString("rtoken", cursor.getString(3))
                            b.putInt("login_count", cursor.getInt(4))
                            b.putString("last_login_date", cursor.getString(5))
                            b.putString("nickname", cursor.getString(6))
                            list.add(b)
                            cursor.moveToNext()
                        }
                    } else {
                        AppLog.e(TAG, "TblId_getTable, db.rawQuery() error!")
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("TblId_getTable")
        }

        return list
    }

    /**
     * Keeps accounts whose atoken and rtoken are both non-blank. A row with atoken "a" and rtoken
     * "" is left out.
     */
    val saveTokenIdList: List<Bundle>
        get() {
            val list = ArrayList<Bundle>()
            val ids = TblId_getTable()
            for (id in ids) {
                var s = id.getString("atoken")
                if (s != null && s.trim { it <= ' ' }.isNotEmpty()) {
                    s = id.getString("rtoken")
                    if (s != null && s.trim { it <= ' ' }.isNotEmpty()) {
                        list.add(id)
                    }
                }
            }
            return list
        }

    /**
     * Stores the keyword after StringUtil.getFilteredSpecialChar, and a null or blank result
     * stores nothing. If the keyword already exists, each matching row is deleted and one new row
     * is inserted. Because id is an integer primary key, the new id is one more than the largest,
     * which moves the keyword to the top of the id-descending history. For example, with ids 1
     * "cat" and 2 "dog", adding "cat" again deletes 1 and inserts id 3, so the history reads cat,
     * dog.
     */
    @Synchronized
    fun TblMaterialSearch_updateInsert(keyword: String) {
        val keyword: String? = StringUtil.getFilteredSpecialChar(keyword)
        if (keyword == null || keyword.trim { it <= ' ' }.isEmpty()) {
            return
        }

        try {
            val values = ContentValues().apply {
                put("keyword", keyword)
            }

            this.writableDatabase.let { database ->
                val sql = "SELECT * FROM material_search_history WHERE keyword=?"
                database.rawQuery(sql, arrayOf(keyword)).use { cursor ->
                    if (cursor != null) {
                        if (cursor.count < 1) {
                            database.insert("material_search_history", null, values)
                        } else {
                            // remove existing entries so the keyword is re-inserted as the newest
                            cursor.moveToFirst()
                            while (!cursor.isAfterLast) {
                                var recId = 0
                                try {
                                    recId = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                                } catch (e: IllegalArgumentException) {
                                }

                                database.delete("material_search_history", "id=?", arrayOf(recId.toString()))
                                cursor.moveToNext()
                            }
                            database.insert("material_search_history", null, values)
                        }
                    } else {
                        AppLog.e(TAG, "db.rawQuery() error!")
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("TblMaterialSearch_updateInsert")
        }
    }

    /**
     * Matches the filtered keyword anywhere in stored keywords with LIKE "%q%". A null or empty
     * filtered value gives "%%", which lists the whole history. Results come newest first because
     * ids grow with each insert. No match or a query error gives an empty list.
     */
    fun TblMaterialSearch_getHistoryList(keyword: String): ArrayList<String> {
        val list = ArrayList<String>()

        val queryString = StringUtil.getFilteredSpecialChar(keyword)?.takeIf { it.isNotEmpty() } ?: ""

        val querySql = "SELECT * FROM material_search_history WHERE keyword LIKE ? ORDER BY id DESC"
        val queryParam = arrayOf("%$queryString%")

        try {
            this.writableDatabase.let { database ->
                val cursor = database.rawQuery(querySql, queryParam)
                if (cursor == null) {
                    AppLog.e(TAG, "db.rawQuery() error!")
                    return list
                }
                list.clear()

                if (cursor.count == 0) {
                    AppLog.e(TAG, "cursor.getCount() is 0!")
                    return list
                }

                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    var keyword: String? = null
                    try {
                        keyword = cursor.getString(cursor.getColumnIndexOrThrow("keyword"))
                    } catch (e: IllegalArgumentException) {
                    }

                    if (keyword != null && keyword.length != 0) {
                        list.add(keyword)
                    }
                    cursor.moveToNext()
                }
                cursor.close()
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("TblMaterialSearch_getHistoryList")
        }

        return list
    }

    /**
     * Clears the whole history table, since the statement has no user condition.
     */
    @Synchronized
    fun TblMaterialSearch_deleteAll() {
        try {
            this.writableDatabase.let { database ->
                InfoManager.getUserId()
                val sql = "delete from material_search_history"
                database.execSQL(sql)
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("TblMaterialSearch_deleteAll")
        }
    }

    /**
     * The DELETE keeps the 10 rows with the largest ids, which are the 10 newest keywords, and
     * removes the rest. With ids 1 to 15, rows 1 to 5 go.
     */
    @Synchronized
    fun TblMaterialSearch_deleteLast() {
        try {
            this.writableDatabase.let { database ->
                val sql = "DELETE FROM material_search_history WHERE id NOT IN (SELECT id FROM material_search_history ORDER BY id DESC LIMIT 10)"
                val cursor = database.rawQuery(sql, null)
                if (cursor != null) {
                    if (cursor.count == 0) {
                        AppLog.e(TAG, "cursor.getCount() is 0!")
                        return
                    }
                    cursor.moveToLast()

                    var keyword = 0
                    try {
                        keyword = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                    } catch (e: IllegalArgumentException) {
                    }

                    database.delete("material_search_history", "id=?", arrayOf(keyword.toString()))
                } else {
                    AppLog.e(TAG, "db.rawQuery() error!")
                    return
                }
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("TblMaterialSearch_deleteLast")
        }
    }

    /**
     * Filters the keyword the same way TblMaterialSearch_updateInsert does, so the value matches
     * the stored form. The DELETE then removes every row equal to it.
     */
    @Synchronized
    fun TblMaterialSearch_delete(keyword: String) {
        val keyword: String? = StringUtil.getFilteredSpecialChar(keyword)
        if (keyword == null || keyword.trim { it <= ' ' }.isEmpty()) {
            return
        }

        try {
            val values = ContentValues()
            values.put("keyword", keyword)

            this.writableDatabase.let { database ->
                val sql = "DELETE FROM material_search_history WHERE keyword=?"
                database.rawQuery(sql, arrayOf(keyword)).use { cursor ->
                    if (cursor != null) {
                        AppLog.d(TAG, "[" + sql + "] count:" + cursor.count)
                    } else {
                        AppLog.e(TAG, "db.rawQuery() error!")
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("TblMaterialSearch_delete")
        }
    }

    /**
     * Encrypts passwords in place during step 16. For each tbl_id row it reads column 2 as the
     * password; that column is pwd only in the version 10 layout, while in the current layout it
     * is atoken. Non-blank values are encoded with Aes256Cipher.aes_encode and written back by id.
     * Rows with a blank id or password are left as is. It returns false when the read throws and
     * true otherwise.
     */
    @Synchronized
    fun doMigration16_encrytionPWD(db: SQLiteDatabase): Boolean {
        AppLog.marking(TAG, "doMigration_encrytionPWD")

        try {
            db.rawQuery("SELECT * FROM tbl_id", null).use { cursor ->
                if (cursor == null) {
                    AppLog.e(TAG, "initInsertEncrytionPWD, db.rawQuery() error!")
                    db.close()
                    return false
                }

                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val id: String? = cursor.getString(1)
                    val pwd: String? = cursor.getString(2)
                    AppLog.v(TAG, "[SELECT]id:$id")

                    if (pwd != null && pwd.trim { it <= ' ' }.isNotEmpty()) {
                        val values = ContentValues()

                        val encryptPwd = Aes256Cipher.aes_encode(pwd)
                        values.put("pwd", encryptPwd)

                        AppLog.v(TAG, "[UPDATE]id:$id")

                        if (id != null && id.trim { it <= ' ' }.isNotEmpty() && db.update(TABLE_ID, values, "id=?", arrayOf(id)) <= 0) {
                            AppLog.w(TAG, "doMigration_encrytionPWD, db.update error")
                        }
                    }

                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("doMigration16_encrytionPWD")
            return false
        }

        return true
    }

    /**
     * Keeps one selected_role row per user name. Whether to insert or update is decided by rows
     * for InfoManager.getUserName(), while the written and updated rows use role.userName. created
     * is set to now so recentLoginedRole picks this role as the latest, and user_id comes from
     * InfoManager.getMyId(). A null role writes nothing.
     */
    @Synchronized
    fun TblSelectedRole_updateInsert(role: Role?) {
        if (role == null) {
            return
        }

        try {
            this.writableDatabase.let { database ->
                database.rawQuery("SELECT * FROM selected_role where username=?", arrayOf(InfoManager.getUserName())).use { cursor ->
                    if (cursor == null) {
                        AppLog.e(TAG, " db.rawQuery error")
                        return
                    }

                    val values = ContentValues().apply {
                        put("username", role.userName)
                        put("type", role.roleType)
                        put("center_id", role.centerNo)
                        put("class_id", role.classNo)
                        put("role_id", role.roleNo)
                        put("assign_id", role.assignNo)
                        put("json", role.toJson())

                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        put("created", dateFormat.format(Date()))

                        put("user_id", InfoManager.getMyId())
                    }

                    if (cursor.count < 1) {
                        database.insert("selected_role", null, values)
                    } else {
                        database.update("selected_role", values, "username=?", arrayOf(values.getAsString("username")))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLog.report("TblSelectedRole_updateInsert")
        }
    }

    /**
     * Returns a Role with type -1 when username is blank, no row matches or the read fails, so
     * callers can test that type. With several rows it takes the highest id. A missing column
     * gives -1 for type and 0 for the numbers. user_id is not read here.
     */
    @Synchronized
    fun TblSelectedRole_getRole(username: String): Role {
        val r = Role()
        r.setRoleType(-1)

        if (username.trim { it <= ' ' }.isNotEmpty()) {
            try {
                this.writableDatabase.let { database ->
                    val sql = "SELECT * FROM selected_role WHERE username=? ORDER BY id DESC"
                    val params = arrayOf(username)

                    val c = database.rawQuery(sql, params)
                    if (c == null) {
                        AppLog.e(TAG, "db.rawQuery() error!")
                        return r
                    }

                    if (c.count == 0) {
                        AppLog.e(TAG, "unknown Role Type!")
                        return r
                    }

                    c.moveToFirst()

                    val type = try {
                        c.getInt(c.getColumnIndexOrThrow("type"))
                    } catch (e: IllegalArgumentException) {
                        -1
                    }

                    val centerNo = try {
                        c.getLong(c.getColumnIndexOrThrow("center_id"))
                    } catch (e: IllegalArgumentException) {
                        0L
                    }

                    val classNo = try {
                        c.getLong(c.getColumnIndexOrThrow("class_id"))
                    } catch (e: IllegalArgumentException) {
                        0L
                    }

                    val roleNo = try {
                        c.getLong(c.getColumnIndexOrThrow("role_id"))
                    } catch (e: IllegalArgumentException) {
                        0L
                    }

                    val assingNo = try {
                        c.getLong(c.getColumnIndexOrThrow("assign_id"))
                    } catch (e: IllegalArgumentException) {
                        0L
                    }

                    r.setRoleHard(centerNo, classNo, roleNo, assingNo, type)
                    c.close()
                }
            } catch (e: Exception) {
                AppLog.e(TAG, e.message, e)
                AppLog.report("TblSelectedRole_delete")
            }
        }
        return r

    }

    /**
     * Picks the selected_role row with the latest created text across all user names and also sets
     * the user number from user_id. The fixed-width created format, running from year down to
     * second, makes text order match time order.
     */
    val recentLoginedRole: Role
        @Synchronized
        get() {
            val r = Role()
            r.setRoleType(-1)

            try {
                this.writableDatabase.let { database ->
                    val sql = "SELECT * FROM selected_role ORDER BY created DESC"
                    val c = database.rawQuery(sql, null)
                    if (c == null) {
                        AppLog.e(TAG, "db.rawQuery() error!")
                        return r
                    }

                    if (c.count == 0) {
                        AppLog.e(TAG, "unknown Role Type!")
                        return r
                    }

                    c.moveToFirst()

                    val type = try {
                        c.getInt(c.getColumnIndexOrThrow("type"))
                    } catch (e: IllegalArgumentException) {
                        -1
                    }

                    val centerNo = try {
                        c.getLong(c.getColumnIndexOrThrow("center_id"))
                    } catch (e: IllegalArgumentException) {
                        0L
                    }

                    val classNo = try {
                        c.getLong(c.getColumnIndexOrThrow("class_id"))
                    } catch (e: IllegalArgumentException) {
                        0L
                    }

                    val roleNo = try {
                        c.getLong(c.getColumnIndexOrThrow("role_id"))
                    } catch (e: IllegalArgumentException) {
                        0L
                    }

                    val assingNo = try {
                        c.getLong(c.getColumnIndexOrThrow("assign_id"))
                    } catch (e: IllegalArgumentException) {
                        0L
                    }

                    val id = try {
                        c.getLong(c.getColumnIndexOrThrow("user_id"))
                    } catch (e: IllegalArgumentException) {
                        0L
                    }

                    r.setRoleHard(centerNo, classNo, roleNo, assingNo, type)
                    r.setUserNo(id)
                    c.close()
                }
            } catch (e: Exception) {
                AppLog.e(TAG, e.message, e)
                AppLog.report("TblSelectedRole_delete")
            }
            return r
        }

    /**
     * These are member extensions, callable only where a DbHelper is the dispatch receiver, such
     * as inside this class. getIntByName and getLongByName return defValue when the column name is
     * absent.
     */
    @Throws(IllegalArgumentException::class)
    fun Cursor.getIntByName(columnName: String, defValue: Int = 0): Int {
        return try {
            getInt(getColumnIndexOrThrow(columnName))
        } catch (e: IllegalArgumentException) {
            defValue
        }

    }

    /**
     * Returns null instead of a default when the column name is absent; getDoubleByName and
     * getStringByName do the same.
     */
    fun Cursor.getFloatByName(columnName: String): Float? {
        return try {
            getFloat(getColumnIndexOrThrow(columnName))
        } catch (e: IllegalArgumentException) {
            null
        }

    }

    fun Cursor.getDoubleByName(columnName: String): Double? {
        return try {
            getDouble(getColumnIndexOrThrow(columnName))
        } catch (e: IllegalArgumentException) {
            null
        }

    }

    @Throws(IllegalArgumentException::class)
    fun Cursor.getLongByName(columnName: String, defValue: Long = 0L): Long {
        return try {
            getLong(getColumnIndexOrThrow(columnName))
        } catch (e: IllegalArgumentException) {
            defValue
        }

    }

    /**
     * Also returns null when the column exists but holds NULL, because getString returns null for
     * a NULL value.
     */
    fun Cursor.getStringByName(columnName: String): String? {
        return try {
            getString(getColumnIndexOrThrow(columnName))
        } catch (e: IllegalArgumentException) {
            null
        }

    }

    /**
     * Looks for an earlier upload of the same video by matching size, duration and title. uploaded
     * is cleared first and set to true only when a row is found, and access_key then takes the
     * stored video_id. The numbers are bound as text, and SQLite converts them to numbers when
     * comparing with the integer columns, so "1024" matches 1024. A null file_size binds the text
     * "null", which matches no size.
     */
    fun kageUpload_getInfo(video: VideoInfo) {
        video.detailinfo.uploaded = false
        try {
            this.writableDatabase.let { database ->
                val cursor = database.query(TABLE_YOUTUBE_UPLOAD, arrayOf("video_id", "url", "thumbnail", "title"), "size=? and duration=? and title=?", arrayOf(video.file_size.toString(), video.detailinfo.duration.toString(), video.detailinfo.title.toString()), null, null, null)
                if (cursor == null) {
                    AppLog.e(TAG, "db.query() error!")
                    return
                }

                if (cursor.count == 0) {
                    return
                }

                cursor.moveToFirst()

                video.detailinfo.uploaded = true
                val videoId = try {
                    cursor.getString(cursor.getColumnIndexOrThrow("video_id"))
                } catch (e: IllegalArgumentException) {
                    null
                }

                video.access_key = videoId
                cursor.close()
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("kageUpload_getInfo")
        }
    }

    /**
     * Appends a youtube_upload record for the video. Once the table holds 200 or more rows, the
     * 100 lowest _id values, which are the oldest, are collected and each is deleted before the
     * insert. So 200 rows become 100 and then 101.
     */
    @Synchronized
    fun kageUpload_update(video: VideoInfo) {
        try {
            this.writableDatabase.let { database ->
                val recCount = database.query(TABLE_YOUTUBE_UPLOAD, arrayOf("count(_id)"), null, null, null, null, null).use { cursor ->
                    cursor?.let {
                        it.moveToFirst()
                        it.getLong(0)
                    } ?: 0L
                }

                AppLog.d(TAG, "kageUpload_update, recCount:$recCount")

                // keep the table small by dropping the oldest 100 records
                if (recCount >= 200) {
                    val idList = ArrayList<Long>()

                    database.rawQuery("SELECT _id FROM youtube_upload ORDER BY _id ASC LIMIT 100", null).use { cursor ->
                        cursor?.let {
                            AppLog.d(TAG, "[SELECT _id FROM youtube_upload ORDER BY _id ASC LIMIT 100] count:" + it.count)

                            it.moveToFirst()
                            while (!it.isAfterLast) {
                                var recId = 0L
                                try {
                                    recId = it.getLong(it.getColumnIndexOrThrow("_id"))
                                } catch (e: IllegalArgumentException) {
                                }

                                idList.add(recId)
                                it.moveToNext()
                            }
                        }
                    }

                    for (id in idList) {
                        database.rawQuery("DELETE FROM youtube_upload WHERE _id=?", arrayOf(id.toString())).use { cursor ->
                            cursor?.let {
                                AppLog.d(TAG, "DELETE FROM youtube_upload WHERE _id=$id => count:" + it.count)
                            }
                        }
                    }
                }

                val values = ContentValues().apply {
                    put("video_id", video.access_key)
                    put("title", video.detailinfo.title)
                    put("duration", video.detailinfo.duration)

                    // size falls back to the length of the original file when file_size is null,
                    // and File.length gives 0 for a missing file. With neither value, size stays
                    // NULL and kageUpload_getInfo cannot match the row.
                    if (video.file_size != null) {
                        put("size", video.file_size)
                    } else if (video.original_file_path != null && video.original_file_path.trim { it <= ' ' }.isNotEmpty()) {
                        put("size", File(video.original_file_path).length())
                    }

                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    put("upload_date", dateFormat.format(Date()))
                }

                val rowId = database.insert(TABLE_YOUTUBE_UPLOAD, null, values)
                if (rowId <= 0) AppLog.e(TAG, "db.insert() error!")
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("kageUpload_update")
        }
    }

    /**
     * Returns every uploaded-video record, oldest upload first, with each column read by name. A
     * missing column gives 0 or null in the Bundle, and an exception yields an empty list.
     */
    fun youtubeUpload_getTable(): ArrayList<Bundle> {
        val sql = "SELECT * FROM youtube_upload ORDER BY upload_date ASC"
        try {
            this.writableDatabase.let { database ->
                val cursor = database.rawQuery(sql, null)
                if (cursor == null) {
                    AppLog.e(TAG, "db.rawQuery() error!")
                    return ArrayList()
                }

                val list = ArrayList<Bundle>()
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val b = Bundle()
                    b.putLong("_id", try {
                        cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                    } catch (e: IllegalArgumentException) {
                        0L
                    })
                    b.putString("video_id", try {
                        cursor.getString(cursor.getColumnIndexOrThrow("video_id"))
                    } catch (e: IllegalArgumentException) {
                        null
                    })
                    b.putString("url", try {
                        cursor.getString(cursor.getColumnIndexOrThrow("url"))
                    } catch (e: IllegalArgumentException) {
                        null
                    })
                    b.putString("thumbnail", try {
                        cursor.getString(cursor.getColumnIndexOrThrow("thumbnail"))
                    } catch (e: IllegalArgumentException) {
                        null
                    })
                    b.putString("title", try {
                        cursor.getString(cursor.getColumnIndexOrThrow("title"))
                    } catch (e: IllegalArgumentException) {
                        null
                    })
                    b.putLong("size", try {
                        cursor.getLong(cursor.getColumnIndexOrThrow("size"))
                    } catch (e: IllegalArgumentException) {
                        0L
                    })
                    b.putLong("duration", try {
                        cursor.getLong(cursor.getColumnIndexOrThrow("duration"))
                    } catch (e: IllegalArgumentException) {
                        0L
                    })
                    b.putString("upload_date", try {
                        cursor.getString(cursor.getColumnIndexOrThrow("upload_date"))
                    } catch (e: IllegalArgumentException) {
                        null
                    })
                    list.add(b)
                    cursor.moveToNext()
                }

                cursor.close()
                return list
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
            AppLog.report("youtubeUpload_getTable")
        }
        return ArrayList()
    }

    // Table dump with the tokens masked
    val report: String
        get() {
            // Replaces each non-null token with "xxxx" in the Bundles built by TblId_getTable.
            // Those Bundles are new objects, so the table itself is unchanged. Null tokens stay
            // null, which shows which accounts had none.
            val list: ArrayList<Bundle>? = TblId_getTable()
            if (list != null) {
                for (i in 0 until list.size) {
                    val bundle = list[i]
                    if (bundle.getString("atoken") != null) {
                        bundle.putString("atoken", "xxxx")
                    }
                    if (bundle.getString("rtoken") != null) {
                        bundle.putString("rtoken", "xxxx")
                    }
                }
            }
            return list?.toString() ?: "getUserTable() is null"
        }

    /**
     * Opens the database if needed and returns its file path.
     */
    val dBPath: String
        get() = this.writableDatabase.let { database ->
            database.path
        }

    /**
     * Removes upload_task rows by uuid. The arguments are spread into the selection arguments for
     * the single uuid=? condition, and errors are only printed.
     */
    fun deleteUploadTask(vararg uuid: String) {
        try {
            this.writableDatabase.let { database ->
                database.delete("upload_task", "uuid=?", arrayOf(*uuid))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves a new upload task row. isFailed on the caller's uploadInfo is set to false before
     * serialization, so the stored JSON shows the task as not failed. Without a role from
     * InfoManager.myRole, user_id and role_id keep their default 0, and the row matches every user
     * in getUploadInfos. KApiUploadTask rows also store uploadFile, files and timing, and
     * FileUploadTask rows store files and timing. Any other task, null included, stores just the
     * ids and uploadInfo. isFail is not written here.
     */
    fun insertUploadTask(task: UploadTask?, uploadInfo: UploadInfo) {
        try {
            val user = InfoManager.myRole

            this.writableDatabase.let { database ->
                val values = ContentValues()
                values.put("uuid", uploadInfo.uploadId)

                if (user != null) {
                    values.put("user_id", user.id)
                    values.put("role_id", user.roleNo)
                }

                uploadInfo.isFailed = false

                when (task) {
                    is KApiUploadTask -> {
                        val uploadFile = task.uploadFile
                        values.put("task_id", uploadInfo.taskId)
                        values.put("post_id", uploadInfo.postId)
                        values.put("center_id", uploadInfo.centerId)
                        values.put("class_id", uploadInfo.classId)

                        values.put("uploadFile", CommonClass.toJson(uploadFile))
                        values.put("files", CommonClass.toJson(task.fileParams))

                        values.put("starttime", task.startTime)
                        values.put("lastprogresstime", task.lastProgressNotificationTime)

                        values.put("uploadInfo", CommonClass.toJson(uploadInfo))
                    }
                    is FileUploadTask -> {
                        values.put("task_id", uploadInfo.taskId)
                        values.put("post_id", uploadInfo.postId)
                        values.put("center_id", uploadInfo.centerId)
                        values.put("class_id", uploadInfo.classId)

                        values.put("files", CommonClass.toJson(task.fileParams))

                        values.put("starttime", task.startTime)
                        values.put("lastprogresstime", task.lastProgressNotificationTime)

                        values.put("uploadInfo", CommonClass.toJson(uploadInfo))
                    }
                    else -> {
                        values.put("task_id", uploadInfo.taskId)
                        values.put("post_id", uploadInfo.postId)
                        values.put("center_id", uploadInfo.centerId)
                        values.put("class_id", uploadInfo.classId)

                        values.put("uploadInfo", CommonClass.toJson(uploadInfo))
                    }
                }

                val resultRowIdx = database.insert("upload_task", null, values)
                if (resultRowIdx <= 0) {
                    AppLog.i(TAG, "insert error")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks for the task by uuid, center and class. If it is present, every row with that uuid is
     * updated with the post id, fresh JSON and isFail as the negation of isSuccess, so false gives
     * 1. The file data of a KApiUploadTask or FileUploadTask is written too. If it is absent, the
     * call goes to insertUploadTask.
     */
    fun updateUploadTask(task: UploadTask?, uploadInfo: UploadInfo) {
        try {
            this.writableDatabase.let { database ->
                val uuid = uploadInfo.uploadId

                database.rawQuery("select * from upload_task where uuid=? and center_id=? and class_id=?", arrayOf(uuid.toString(), uploadInfo.centerId.toString(), uploadInfo.classId.toString())).use { cursor ->
                    val count = cursor.count
                    if (count > 0) {
                        val values = ContentValues().apply {
                            put("isFail", !uploadInfo.isSuccess)
                            put("post_id", uploadInfo.postId)
                            put("uploadInfo", CommonClass.toJson(uploadInfo))

                            if (task is KApiUploadTask) {
                                put("uploadFile", CommonClass.toJson(task.uploadFile))
                                put("files", CommonClass.toJson(task.fileParams))
                                put("starttime", task.startTime)
                            } else if (task is FileUploadTask) {
                                put("files", CommonClass.toJson(task.fileParams))
                                put("starttime", task.startTime)
                            }
                        }

                        val rowId = database.update("upload_task", values, "uuid=?", arrayOf(uuid))
                        if (rowId <= 0) AppLog.e(TAG, "upload_task, db.update() error!")
                    } else {
                        insertUploadTask(task, uploadInfo)
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.e(TAG, e.message, e)
        }
    }

    /**
     * Returns the stored UploadInfo objects for the active center and class from InfoManager, and
     * the centerId argument is bound to the task_id condition. Rows whose user_id or role_id is 0
     * match every user or role. Other rows must equal the current role's id and roleNo, which
     * default to 0 without a role. Rows whose JSON fails to parse are skipped.
     */
    fun getUploadInfos(centerId: Int): ArrayList<UploadInfo> {
        val myRole = InfoManager.myRole
        val userId = myRole?.id ?: 0L
        val roleNo = myRole?.roleNo ?: 0L

        val progressChecks = ArrayList<UploadInfo>()
        try {
            this.writableDatabase.let { database ->
                val where = "select uploadInfo, user_id, role_id from upload_task where task_id=? and center_id=?and class_id=?and (user_id='0' or user_id=?)and (role_id='0' or role_id=?)"

                val params = arrayOf(centerId.toString(), InfoManager.getActiveCenterNo().toString(), InfoManager.getMyClassNo().toString(), userId.toString(), roleNo.toString())
                database.rawQuery(where, params).use { cursor ->
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        val progressCheck = CommonClass.fromJSon(UploadInfo::class.java, cursor.getString(0))
                        if (progressCheck != null) {
                            progressChecks.add(progressCheck)
                        }
                        cursor.moveToNext()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return progressChecks
    }

    /**
     * Rebuilds an ApiUploadTask from a stored row found by uuid, center and class. Columns are
     * read by position, so this depends on the upload_task column order. With several matches the
     * last one read wins, and with none the result is null. The task gets three retries and, when
     * the files JSON parses, the stored photos, videos and files.
     */
    fun getUploadTask(pUuid: String, centerId: Long, classId: Long): ApiUploadTask? {
        var uploadTask: ApiUploadTask? = null
        try {
            this.writableDatabase.let { database ->
                val where = "select * from upload_task where uuid=? and center_id=? and class_id=?"
                database.rawQuery(where, arrayOf(pUuid, centerId.toString(), classId.toString())).use { cursor ->
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        val taskId = cursor.getInt(1)
                        val uuid = cursor.getString(2)

                        val uploadFileJson = cursor.getString(3)
                        val filesJson = cursor.getString(4)

                        val postId = cursor.getLong(11)

                        val fileParams = CommonClass.fromJSon(FileUploadParameters::class.java, filesJson)
                        val uploadFile = CommonClass.fromJSon(UploadFile::class.java, uploadFileJson)

                        val apiUploadTask = ApiUploadTask(context, uuid, taskId, postId, uploadFile)
                        apiUploadTask.setMaxRetries(3)

                        if (fileParams != null) {
                            apiUploadTask.addPhotos(fileParams.images, fileParams.getEditOriginPathMap())
                                .addVideo(fileParams.videos)
                                .addFiles(fileParams.files)
                        }

                        uploadTask = apiUploadTask
                        cursor.moveToNext()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return uploadTask
    }

    /**
     * Returns the post_id of the first matching row, or -1 when no row matches or the query
     * throws.
     */
    fun getUploadPostIdByUuid(uuid: String, centerId: Long, classId: Long): Long {
        var postId: Long = -1

        try {
            this.writableDatabase.let { database ->
                val where = "select post_id from upload_task where uuid=? and center_id=? and class_id=?"
                database.rawQuery(where, arrayOf(uuid, centerId.toString(), classId.toString())).use { cursor ->
                    val count = cursor.count
                    if (count > 0) {
                        cursor.moveToFirst()
                        postId = cursor.getInt(0).toLong()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return postId
    }

    companion object {
        private val TAG = "DbHelper_KIDS" // Tag just for the LogCat window
        private val TABLE_ID = "tbl_id"
        private val TABLE_YOUTUBE_UPLOAD = "youtube_upload"
        /**
         * Raising this number makes the framework call onUpgrade with the stored version. Each
         * raise needs its own step block in onUpgrade and the same resulting layout in onCreate.
         */
        private val DATABASE_VERSION = 34
        private val DB_NAME = "talsaro.db"
        /**
         * Holds the shared helper once init has run.
         */
        private var instance: DbHelper? = null

        // Singleton DB Instance
        @JvmStatic
        fun init(context: Context): DbHelper {
            // Checks instance without the lock, then again inside synchronized(this), so two
            // threads racing here still build only one DbHelper. Only the first context is kept;
            // later calls return the same helper and ignore their argument.
            var helper = instance
            if (helper == null) {
                synchronized(this) {
                    helper = instance
                    if (helper == null) {
                        helper = DbHelper(context)
                        instance = helper
                    }
                }
            }
            return helper!!
        }

        @JvmStatic
        fun get(): DbHelper {
            // Throws NullPointerException through !! when called before init.
            return instance!!
        }

    }
}
