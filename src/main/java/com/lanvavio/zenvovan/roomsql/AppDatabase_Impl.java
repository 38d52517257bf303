package com.lanvavio.zenvovan.roomsql;

import android.content.Context;

import app.sqlite.OpenHelper;
import app.sqlite.SqliteStatement;

import app.sqlite.framework.CallbackDatabase;

import app.binding.BindingSpec;
import app.binding.CodedBinder;

import app.todo.dao.TodoDao;
import app.todo.dao.TodoDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.DatabaseConfig;
import app.database.InvalidationTracker;
import app.database.SchemaHelper;
import app.database.util.DbUtil;
import app.database.util.TableInfo;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile TodoDaoImpl todoDao;

    @Override // app.database.DatabaseBase
    public final void clearAllTables() {
        assertNotMainThread();
        SqliteStatement sqliteStatement = openHelper.getWritableDatabase();
        try {
            // The write transaction begins on em, but the DELETE is issued through
            // sqliteStatement; both come from getWritableDatabase on the same openHelper.
            assertNotMainThread();
            assertNotMainThread();
            SqliteStatement em = openHelper.getWritableDatabase();
            invalidationTracker.syncTriggers(em);
            // Under write-ahead logging a non-exclusive transaction lets readers continue while
            // the delete runs.
            if (em.isWriteAheadLoggingEnabled()) {
                em.beginTransactionNonExclusive();
            } else {
                em.beginTransaction();
            }
            sqliteStatement.execSQL("DELETE FROM `todo_model`");
            openHelper.getWritableDatabase().setTransactionSuccessful();
        } finally {
            // The finally block runs even if the delete throws, so the transaction is always ended
            // before the checkpoint.
            endTransaction();
            sqliteStatement.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while one is still open.
            if (!sqliteStatement.inTransaction()) {
                sqliteStatement.execSQL("VACUUM");
            }
        }
    }

    @Override // app.database.DatabaseBase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, Set<String>> hashMap = new HashMap<>(0);
        HashMap<String, String> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "todo_model");
    }

    @Override // app.database.DatabaseBase
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        // Schema version 11; raising it without a matching migration makes an upgrade fail.
        SchemaHelper schemaHelper = new SchemaHelper(config, new SchemaHelper.Callback(11) {
            @Override // app.database.SchemaHelper.Callback
            public final void createAllTables(CallbackDatabase db) {
                // Column names, types, NOT NULL flags and the '' defaults here must match the map
                // in onValidateSchema exactly, or validation rejects the table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `todo_model` (`text` TEXT NOT NULL, `Jobtext` TEXT NOT NULL, `JobValue` TEXT NOT NULL, `Regiontext` TEXT NOT NULL, `RegionValue` TEXT NOT NULL, `applyTime` TEXT NOT NULL, `applyTimeText` TEXT NOT NULL, `workExpTotal` TEXT NOT NULL, `workExpTotalText` TEXT NOT NULL, `education` TEXT NOT NULL, `educationText` TEXT NOT NULL, `grade` TEXT NOT NULL, `gradeText` TEXT NOT NULL, `employmentStatus` TEXT NOT NULL, `employmentStatusText` TEXT NOT NULL, `resumeUpdate` TEXT NOT NULL, `resumeUpdateText` TEXT NOT NULL, `location` TEXT NOT NULL, `locationText` TEXT NOT NULL, `language` TEXT NOT NULL, `languageText` TEXT NOT NULL, `expertise` TEXT NOT NULL, `expertiseText` TEXT NOT NULL, `driverLicense` TEXT NOT NULL, `driverLicenseText` TEXT NOT NULL, `workPeriod` TEXT NOT NULL, `workPeriodText` TEXT NOT NULL, `fastestWorkingDay` TEXT NOT NULL, `fastestWorkingDayText` TEXT NOT NULL, `resumeStatus` TEXT NOT NULL, `hideTalkedTalent` TEXT NOT NULL, `keyWord` TEXT NOT NULL, `jobIdentity` TEXT NOT NULL, `jobIdentityText` TEXT NOT NULL, `gender` TEXT NOT NULL, `genderText` TEXT NOT NULL, `ageMin` TEXT NOT NULL, `ageMax` TEXT NOT NULL, `workExpDetailListValue` TEXT NOT NULL DEFAULT '', `workExpDetailListText` TEXT NOT NULL DEFAULT '', `workExpDetailYear` TEXT NOT NULL DEFAULT '', `html_url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash; it must equal the first hash passed to
                // SchemaHelper below, or opening reports a schema mismatch.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '96b4a80468262e33373ffe1495f7f6fb')");
            }

            @Override // app.database.SchemaHelper.Callback
            public final void dropAllTables(CallbackDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `todo_model`");
                AppDatabase_Impl.this.getClass();
            }

            @Override // app.database.SchemaHelper.Callback
            public final void onCreate() {
                AppDatabase_Impl.this.getClass();
            }

            @Override // app.database.SchemaHelper.Callback
            public final void onOpen(CallbackDatabase db) {
                // The database is stored before the invalidation tracker is initialised, because
                // tracking needs the open handle.
                AppDatabase_Impl.this.db = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                AppDatabase_Impl.this.getClass();
            }

            @Override // app.database.SchemaHelper.Callback
            public final void onPreMigrate(CallbackDatabase db) {
                // Triggers are dropped before migrating so stale invalidation triggers do not fire
                // on the old schema.
                DbUtil.dropTriggers(db);
            }

            @Override // app.database.SchemaHelper.Callback
            public final SchemaHelper.Result onValidateSchema(CallbackDatabase db) {
                // One entry per column, 44 in total; each Column gives name, type, default,
                // primary-key position, creation source and not-null flag.
                HashMap hashMap = new HashMap(44);
                hashMap.put("text", new TableInfo.Column("text", "TEXT", null, 0, 1, true));
                hashMap.put("Jobtext", new TableInfo.Column("Jobtext", "TEXT", null, 0, 1, true));
                hashMap.put("JobValue", new TableInfo.Column("JobValue", "TEXT", null, 0, 1, true));
                hashMap.put("Regiontext", new TableInfo.Column("Regiontext", "TEXT", null, 0, 1, true));
                hashMap.put("RegionValue", new TableInfo.Column("RegionValue", "TEXT", null, 0, 1, true));
                hashMap.put("applyTime", new TableInfo.Column("applyTime", "TEXT", null, 0, 1, true));
                hashMap.put("applyTimeText", new TableInfo.Column("applyTimeText", "TEXT", null, 0, 1, true));
                hashMap.put("workExpTotal", new TableInfo.Column("workExpTotal", "TEXT", null, 0, 1, true));
                hashMap.put("workExpTotalText", new TableInfo.Column("workExpTotalText", "TEXT", null, 0, 1, true));
                hashMap.put("education", new TableInfo.Column("education", "TEXT", null, 0, 1, true));
                hashMap.put("educationText", new TableInfo.Column("educationText", "TEXT", null, 0, 1, true));
                hashMap.put("grade", new TableInfo.Column("grade", "TEXT", null, 0, 1, true));
                hashMap.put("gradeText", new TableInfo.Column("gradeText", "TEXT", null, 0, 1, true));
                hashMap.put("employmentStatus", new TableInfo.Column("employmentStatus", "TEXT", null, 0, 1, true));
                hashMap.put("employmentStatusText", new TableInfo.Column("employmentStatusText", "TEXT", null, 0, 1, true));
                hashMap.put("resumeUpdate", new TableInfo.Column("resumeUpdate", "TEXT", null, 0, 1, true));
                hashMap.put("resumeUpdateText", new TableInfo.Column("resumeUpdateText", "TEXT", null, 0, 1, true));
                hashMap.put("location", new TableInfo.Column("location", "TEXT", null, 0, 1, true));
                hashMap.put("locationText", new TableInfo.Column("locationText", "TEXT", null, 0, 1, true));
                hashMap.put("language", new TableInfo.Column("language", "TEXT", null, 0, 1, true));
                hashMap.put("languageText", new TableInfo.Column("languageText", "TEXT", null, 0, 1, true));
                hashMap.put("expertise", new TableInfo.Column("expertise", "TEXT", null, 0, 1, true));
                hashMap.put("expertiseText", new TableInfo.Column("expertiseText", "TEXT", null, 0, 1, true));
                hashMap.put("driverLicense", new TableInfo.Column("driverLicense", "TEXT", null, 0, 1, true));
                hashMap.put("driverLicenseText", new TableInfo.Column("driverLicenseText", "TEXT", null, 0, 1, true));
                hashMap.put("workPeriod", new TableInfo.Column("workPeriod", "TEXT", null, 0, 1, true));
                hashMap.put("workPeriodText", new TableInfo.Column("workPeriodText", "TEXT", null, 0, 1, true));
                hashMap.put("fastestWorkingDay", new TableInfo.Column("fastestWorkingDay", "TEXT", null, 0, 1, true));
                hashMap.put("fastestWorkingDayText", new TableInfo.Column("fastestWorkingDayText", "TEXT", null, 0, 1, true));
                hashMap.put("resumeStatus", new TableInfo.Column("resumeStatus", "TEXT", null, 0, 1, true));
                hashMap.put("hideTalkedTalent", new TableInfo.Column("hideTalkedTalent", "TEXT", null, 0, 1, true));
                hashMap.put("keyWord", new TableInfo.Column("keyWord", "TEXT", null, 0, 1, true));
                hashMap.put("jobIdentity", new TableInfo.Column("jobIdentity", "TEXT", null, 0, 1, true));
                hashMap.put("jobIdentityText", new TableInfo.Column("jobIdentityText", "TEXT", null, 0, 1, true));
                hashMap.put("gender", new TableInfo.Column("gender", "TEXT", null, 0, 1, true));
                hashMap.put("genderText", new TableInfo.Column("genderText", "TEXT", null, 0, 1, true));
                hashMap.put("ageMin", new TableInfo.Column("ageMin", "TEXT", null, 0, 1, true));
                hashMap.put("ageMax", new TableInfo.Column("ageMax", "TEXT", null, 0, 1, true));
                // These three columns are the only ones with a declared default, so rows written
                // before they existed read as empty strings.
                hashMap.put("workExpDetailListValue", new TableInfo.Column("workExpDetailListValue", "TEXT", "''", 0, 1, true));
                hashMap.put("workExpDetailListText", new TableInfo.Column("workExpDetailListText", "TEXT", "''", 0, 1, true));
                hashMap.put("workExpDetailYear", new TableInfo.Column("workExpDetailYear", "TEXT", "''", 0, 1, true));
                // html_url is the only nullable column.
                hashMap.put("html_url", new TableInfo.Column("html_url", "TEXT", null, 0, 1, false));
                // id is primary key position 1, the sole key column.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", null, 1, 1, true));
                hashMap.put("timestamp", new TableInfo.Column("timestamp", "TEXT", null, 0, 1, true));
                TableInfo expected = new TableInfo("todo_model", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(db, "todo_model");
                // Any difference, including a missing column or a changed default, fails
                // validation with both descriptions in the message.
                if (!expected.equals(existing)) {
                    return new SchemaHelper.Result(false, "todo_model(com.lanvavio.zenvovan.manager.historicalRecord.RecordList).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new SchemaHelper.Result(true, null);
            }
        }, "96b4a80468262e33373ffe1495f7f6fb", "4339d49b134f8d63a02f47fed14c3d1e");
        String str = config.name;
        Context context = config.context;
        // A null context is rejected here, before any open helper is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        OpenHelper.Config configuration = new OpenHelper.Config(context, str, schemaHelper);
        return config.factory.create(configuration);
    }

    @Override // app.database.DatabaseBase
    public final List getAutoMigrations() {
        return Arrays.asList(new CodedBinder[0]);
    }

    @Override // app.database.DatabaseBase
    public final Set<Class<? extends BindingSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // app.database.DatabaseBase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(TodoDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.lanvavio.zenvovan.roomsql.AppDatabase
    public final TodoDao getTodoDao() {
        TodoDaoImpl dao;
        // Double-checked lazy creation: the volatile read skips the lock once the dao exists, and
        // the second check under the lock ensures only one instance is built.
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
