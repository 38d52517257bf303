/*
 * Implements TalentReadedRoomDbHelper on the app.database framework for a single table,
 * talent_readed_room_entity, keyed by a text talentId with an integer readCount. createOpenHelper
 * hands a version-1 callback to a SchemaHelper that creates, drops, validates and opens the table.
 * It then builds the OpenHelper through the configured factory. getTalentReadedDao lazily creates
 * one TalentReadedDao_Impl that all callers share.
 */
package com.lanvavio.zenvovan.roomsql;

import com.lanvavio.zenvovan.roomsql.dao.TalentReadedDao;

import com.lanvavio.zenvovan.roomsql.dao.TalentReadedDao_Impl;

import android.content.Context;

import app.sqlite.OpenHelper;

import app.sqlite.framework.CallbackDatabase;

import app.binding.BindingSpec;
import app.binding.CodedBinder;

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

public final class TalentReadedRoomDbHelper_Impl extends TalentReadedRoomDbHelper {
    /**
     * Null until the first getTalentReadedDao call; volatile so that the lock-free read there sees
     * a fully constructed DAO.
     */
    public volatile TalentReadedDao talentReadedDao;

    /**
     * Tracks only talent_readed_room_entity; both maps are empty because no views or shadow tables
     * exist.
     */
    @Override // app.database.DatabaseBase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, Set<String>> hashMap = new HashMap<>(0);
        HashMap<String, String> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "talent_readed_room_entity");
    }

    @Override // app.database.DatabaseBase
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        // Version 1 and the first hash string must match the identity hash that createAllTables
        // inserts into room_master_table.
        SchemaHelper schemaHelper = new SchemaHelper(config, new SchemaHelper.Callback(1) {
            @Override // app.database.SchemaHelper.Callback
            public final void createAllTables(CallbackDatabase db) {
                // talentId is the primary key, so no two rows can share an id, and a second plain
                // insert of the same id violates the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `talent_readed_room_entity` (`talentId` TEXT NOT NULL, `readCount` INTEGER NOT NULL, PRIMARY KEY(`talentId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '391f8e65e367a9c950325825e6a4fbbf')");
            }

            @Override // app.database.SchemaHelper.Callback
            public final void dropAllTables(CallbackDatabase db) {
                // Drops only the entity table; room_master_table is left in place and is
                // overwritten by createAllTables on rebuild.
                db.execSQL("DROP TABLE IF EXISTS `talent_readed_room_entity`");
                TalentReadedRoomDbHelper_Impl.this.getClass();
            }

            @Override // app.database.SchemaHelper.Callback
            public final void onCreate() {
                TalentReadedRoomDbHelper_Impl.this.getClass();
            }

            @Override // app.database.SchemaHelper.Callback
            public final void onOpen(CallbackDatabase db) {
                // The connection is stored before the invalidation tracker is initialized on it,
                // so later work through this helper uses the opened connection.
                TalentReadedRoomDbHelper_Impl.this.db = db;
                TalentReadedRoomDbHelper_Impl.this.internalInitInvalidationTracker(db);
                TalentReadedRoomDbHelper_Impl.this.getClass();
            }

            @Override // app.database.SchemaHelper.Callback
            public final void onPreMigrate(CallbackDatabase db) {
                DbUtil.dropTriggers(db);
            }

            @Override // app.database.SchemaHelper.Callback
            public final SchemaHelper.Result onValidateSchema(CallbackDatabase db) {
                // Two columns: talentId, which may not be null, the primary key at position 1, and
                // readCount.
                HashMap hashMap = new HashMap(2);
                hashMap.put("talentId", new TableInfo.Column("talentId", "TEXT", null, 1, 1, true));
                hashMap.put("readCount", new TableInfo.Column("readCount", "INTEGER", null, 0, 1, true));
                // No foreign keys or indices are expected; any difference from the table
                // TableInfo.read finds, such as a missing readCount column, yields a false result
                // that carries both descriptions.
                TableInfo expected = new TableInfo("talent_readed_room_entity", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(db, "talent_readed_room_entity");
                if (!expected.equals(existing)) {
                    return new SchemaHelper.Result(false, "talent_readed_room_entity(com.lanvavio.zenvovan.roomsql.entity.TalentReadedEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new SchemaHelper.Result(true, null);
            }
        }, "391f8e65e367a9c950325825e6a4fbbf", "29f2908761a83357d4523b161d273112");
        String str = config.name;
        Context context = config.context;
        // A null context stops creation before the factory is asked for a helper.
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
        // TalentReadedDao is mapped to an empty list, so it needs no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(TalentReadedDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.lanvavio.zenvovan.roomsql.TalentReadedRoomDbHelper
    public final TalentReadedDao getTalentReadedDao() {
        TalentReadedDao readedDao;
        if (this.talentReadedDao != null) {
            return this.talentReadedDao;
        }
        synchronized (this) {
            if (this.talentReadedDao == null) {
                this.talentReadedDao = new TalentReadedDao_Impl(this);
            }
            readedDao = this.talentReadedDao;
        }
        return readedDao;
    }
}
