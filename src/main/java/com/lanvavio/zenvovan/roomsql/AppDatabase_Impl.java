package com.lanvavio.zenvovan.roomsql;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.todo.dao.TodoDao;
import app.todo.dao.TodoDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile TodoDaoImpl todoDao;

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase sqliteStatement = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            sqliteStatement.execSQL("DELETE FROM `todo_model`");
            setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so that a failed DELETE still closes the transaction,
            // which then rolls back because setTransactionSuccessful was never reached.
            endTransaction();
            // A full WAL checkpoint copies logged pages into the main database file so that the
            // VACUUM below can reclaim the space freed by the delete.
            sqliteStatement.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction, so it runs only when no outer
            // transaction is still active, for example not when this call was nested inside a
            // caller's transaction.
            if (!sqliteStatement.inTransaction()) {
                sqliteStatement.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, Set<String>> hashMap = new HashMap<>(0);
        HashMap<String, String> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap2, hashMap, "todo_model");
    }

    /**
     * Builds the platform open helper; the delegate carries schema version 11, and the two hash
     * strings let Room tell whether the stored schema matches this build.
     */
    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper schemaHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase db) {
                // The three workExpDetail columns carry DEFAULT '', html_url is the only nullable
                // column, and id is an autoincrementing integer key; onValidateSchema must
                // describe exactly these columns or opening fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `todo_model` (`text` TEXT NOT NULL, `Jobtext` TEXT NOT NULL, `JobValue` TEXT NOT NULL, `Regiontext` TEXT NOT NULL, `RegionValue` TEXT NOT NULL, `applyTime` TEXT NOT NULL, `applyTimeText` TEXT NOT NULL, `workExpTotal` TEXT NOT NULL, `workExpTotalText` TEXT NOT NULL, `education` TEXT NOT NULL, `educationText` TEXT NOT NULL, `grade` TEXT NOT NULL, `gradeText` TEXT NOT NULL, `employmentStatus` TEXT NOT NULL, `employmentStatusText` TEXT NOT NULL, `resumeUpdate` TEXT NOT NULL, `resumeUpdateText` TEXT NOT NULL, `location` TEXT NOT NULL, `locationText` TEXT NOT NULL, `language` TEXT NOT NULL, `languageText` TEXT NOT NULL, `expertise` TEXT NOT NULL, `expertiseText` TEXT NOT NULL, `driverLicense` TEXT NOT NULL, `driverLicenseText` TEXT NOT NULL, `workPeriod` TEXT NOT NULL, `workPeriodText` TEXT NOT NULL, `fastestWorkingDay` TEXT NOT NULL, `fastestWorkingDayText` TEXT NOT NULL, `resumeStatus` TEXT NOT NULL, `hideTalkedTalent` TEXT NOT NULL, `keyWord` TEXT NOT NULL, `jobIdentity` TEXT NOT NULL, `jobIdentityText` TEXT NOT NULL, `gender` TEXT NOT NULL, `genderText` TEXT NOT NULL, `ageMin` TEXT NOT NULL, `ageMax` TEXT NOT NULL, `workExpDetailListValue` TEXT NOT NULL DEFAULT '', `workExpDetailListText` TEXT NOT NULL DEFAULT '', `workExpDetailYear` TEXT NOT NULL DEFAULT '', `html_url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL)");
                // room_master_table stores the identity hash; the value inserted here must equal
                // the first hash passed to RoomOpenHelper, which Room compares when the database
                // is opened.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96b4a80468262e33373ffe1495f7f6fb')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `todo_model`");
                AppDatabase_Impl.this.getClass();
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase db) {
                AppDatabase_Impl.this.getClass();
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set first so that database calls made after open use this
                // connection; the tracker then initializes its tracking on that same connection.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                AppDatabase_Impl.this.getClass();
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, type, notNull, primary-key position (0 means not part
                // of the key), default value and how the column was created.
                HashMap hashMap = new HashMap(44);
                hashMap.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                hashMap.put("Jobtext", new TableInfo.Column("Jobtext", "TEXT", true, 0, null, 1));
                hashMap.put("JobValue", new TableInfo.Column("JobValue", "TEXT", true, 0, null, 1));
                hashMap.put("Regiontext", new TableInfo.Column("Regiontext", "TEXT", true, 0, null, 1));
                hashMap.put("RegionValue", new TableInfo.Column("RegionValue", "TEXT", true, 0, null, 1));
                hashMap.put("applyTime", new TableInfo.Column("applyTime", "TEXT", true, 0, null, 1));
                hashMap.put("applyTimeText", new TableInfo.Column("applyTimeText", "TEXT", true, 0, null, 1));
                hashMap.put("workExpTotal", new TableInfo.Column("workExpTotal", "TEXT", true, 0, null, 1));
                hashMap.put("workExpTotalText", new TableInfo.Column("workExpTotalText", "TEXT", true, 0, null, 1));
                hashMap.put("education", new TableInfo.Column("education", "TEXT", true, 0, null, 1));
                hashMap.put("educationText", new TableInfo.Column("educationText", "TEXT", true, 0, null, 1));
                hashMap.put("grade", new TableInfo.Column("grade", "TEXT", true, 0, null, 1));
                hashMap.put("gradeText", new TableInfo.Column("gradeText", "TEXT", true, 0, null, 1));
                hashMap.put("employmentStatus", new TableInfo.Column("employmentStatus", "TEXT", true, 0, null, 1));
                hashMap.put("employmentStatusText", new TableInfo.Column("employmentStatusText", "TEXT", true, 0, null, 1));
                hashMap.put("resumeUpdate", new TableInfo.Column("resumeUpdate", "TEXT", true, 0, null, 1));
                hashMap.put("resumeUpdateText", new TableInfo.Column("resumeUpdateText", "TEXT", true, 0, null, 1));
                hashMap.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
                hashMap.put("locationText", new TableInfo.Column("locationText", "TEXT", true, 0, null, 1));
                hashMap.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                hashMap.put("languageText", new TableInfo.Column("languageText", "TEXT", true, 0, null, 1));
                hashMap.put("expertise", new TableInfo.Column("expertise", "TEXT", true, 0, null, 1));
                hashMap.put("expertiseText", new TableInfo.Column("expertiseText", "TEXT", true, 0, null, 1));
                hashMap.put("driverLicense", new TableInfo.Column("driverLicense", "TEXT", true, 0, null, 1));
                hashMap.put("driverLicenseText", new TableInfo.Column("driverLicenseText", "TEXT", true, 0, null, 1));
                hashMap.put("workPeriod", new TableInfo.Column("workPeriod", "TEXT", true, 0, null, 1));
                hashMap.put("workPeriodText", new TableInfo.Column("workPeriodText", "TEXT", true, 0, null, 1));
                hashMap.put("fastestWorkingDay", new TableInfo.Column("fastestWorkingDay", "TEXT", true, 0, null, 1));
                hashMap.put("fastestWorkingDayText", new TableInfo.Column("fastestWorkingDayText", "TEXT", true, 0, null, 1));
                hashMap.put("resumeStatus", new TableInfo.Column("resumeStatus", "TEXT", true, 0, null, 1));
                hashMap.put("hideTalkedTalent", new TableInfo.Column("hideTalkedTalent", "TEXT", true, 0, null, 1));
                hashMap.put("keyWord", new TableInfo.Column("keyWord", "TEXT", true, 0, null, 1));
                hashMap.put("jobIdentity", new TableInfo.Column("jobIdentity", "TEXT", true, 0, null, 1));
                hashMap.put("jobIdentityText", new TableInfo.Column("jobIdentityText", "TEXT", true, 0, null, 1));
                hashMap.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, 1));
                hashMap.put("genderText", new TableInfo.Column("genderText", "TEXT", true, 0, null, 1));
                hashMap.put("ageMin", new TableInfo.Column("ageMin", "TEXT", true, 0, null, 1));
                hashMap.put("ageMax", new TableInfo.Column("ageMax", "TEXT", true, 0, null, 1));
                // The default is compared as the SQL literal '' so that it matches the DEFAULT
                // clause in createAllTables exactly.
                hashMap.put("workExpDetailListValue", new TableInfo.Column("workExpDetailListValue", "TEXT", true, 0, "''", 1));
                hashMap.put("workExpDetailListText", new TableInfo.Column("workExpDetailListText", "TEXT", true, 0, "''", 1));
                hashMap.put("workExpDetailYear", new TableInfo.Column("workExpDetailYear", "TEXT", true, 0, "''", 1));
                // notNull is false here to match the absence of NOT NULL on html_url in the CREATE
                // statement.
                hashMap.put("html_url", new TableInfo.Column("html_url", "TEXT", false, 0, null, 1));
                // Primary-key position 1 marks id as the only key column.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
                TableInfo expected = new TableInfo("todo_model", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(db, "todo_model");
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "todo_model(com.lanvavio.zenvovan.manager.historicalRecord.RecordList).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "96b4a80468262e33373ffe1495f7f6fb", "4339d49b134f8d63a02f47fed14c3d1e");
        // config.name may be null, which the Android SQLite helper treats as an in-memory
        // database; a null context fails here before any helper is created.
        String str = config.name;
        Context context = config.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // schemaHelper is registered as the callback, so the factory's helper routes create,
        // upgrade and open events into the delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(schemaHelper).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * No auto-migrations are declared and the spec map is ignored, so the returned list is always
     * empty.
     */
    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(TodoDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.lanvavio.zenvovan.roomsql.AppDatabase
    public final TodoDao todoDao() {
        TodoDaoImpl dao;
        if (this.todoDao != null) {
            return this.todoDao;
        }
        synchronized (this) {
            if (this.todoDao == null) {
                this.todoDao = new TodoDaoImpl(this);
            }
            dao = this.todoDao;
        }
        return dao;
    }
}
