/*
 * Builds the Room open helper for the upload database. A RoomOpenHelper delegate creates, drops
 * and validates the single UploadInfos table and writes the schema identity hash into
 * room_master_table. Room calls createOpenHelper with its configuration, and the
 * FrameworkSQLiteOpenHelper it returns drives the delegate's create, open, migrate and validate
 * hooks. onOpen stores the opened database and starts the invalidation tracker, which
 * createInvalidationTracker sets up to watch UploadInfos only.
 */
package com.lanvavio.zenvovan.roomsql;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import h1.InvalidationTracker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import j1.DBUtil;
import j1.TableInfo;

import l1.SupportSQLiteDatabase;
import l1.SupportSQLiteOpenHelper;

import m1.FrameworkSQLiteOpenHelper;
import m1.FrameworkSQLiteOpenHelperFactory;

public final class UploadAppDatabase_Impl extends UploadAppDatabase {
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // 6 is the schema version given to the delegate; the first hash must match the one stored
        // in room_master_table and the second is the legacy hash, which Room compares to detect a
        // schema that differs from this code.
        RoomOpenHelper callback = new RoomOpenHelper(databaseConfiguration,
                new RoomOpenHelper.Delegate(6) {

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase db) {
                        // IF EXISTS keeps a destructive reset from failing when the table was
                        // never created.
                        db.execSQL("DROP TABLE IF EXISTS `UploadInfos`");
                        if (UploadAppDatabase_Impl.this.mCallbacks != null) {
                            // Each registered callback entry goes through Objects.requireNonNull,
                            // so a null entry throws NullPointerException.
                            int length = UploadAppDatabase_Impl.this.mCallbacks.size();
                            for (int index = 0; index < length; ++index) {
                                Objects.requireNonNull(UploadAppDatabase_Impl.this.mCallbacks.get(index));
                            }
                        }
                    }

                    @Override
                    public void createAllTables(SupportSQLiteDatabase db) {
                        // The composite key lets one imageUri appear at several upload times; only
                        // a repeated pair of imageUri and uploadTimeInMs collides.
                        db.execSQL(
                                "CREATE TABLE IF NOT EXISTS `UploadInfos` (`imageBaseLink` TEXT NOT NULL, `imageName` TEXT NOT NULL, `imageUri` TEXT NOT NULL, `uploadTimeInMs` INTEGER NOT NULL, PRIMARY KEY(`imageUri`, `uploadTimeInMs`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // The fixed row id makes INSERT OR REPLACE keep a single identity row.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '551e63bcad763403ef80dadea4c0b63b')");
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        if (UploadAppDatabase_Impl.this.mCallbacks != null) {
                            int length = UploadAppDatabase_Impl.this.mCallbacks.size();
                            for (int index = 0; index < length; ++index) {
                                Objects.requireNonNull(UploadAppDatabase_Impl.this.mCallbacks.get(index));
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        UploadAppDatabase_Impl.this.mDatabase = db;
                        // The tracker is initialized on the freshly opened database so later
                        // changes to UploadInfos can be reported to observers.
                        UploadAppDatabase_Impl.this.internalInitInvalidationTracker(db);
                        if (UploadAppDatabase_Impl.this.mCallbacks != null) {
                            int length = UploadAppDatabase_Impl.this.mCallbacks.size();
                            for (int index = 0; index < length; ++index) {
                                Objects.requireNonNull(UploadAppDatabase_Impl.this.mCallbacks.get(index));
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase db) {
                        // Any FTS sync triggers are removed before migrations run.
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                        HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(4);
                        hashMap.put("imageBaseLink", new TableInfo.Column("imageBaseLink", "TEXT", true, 0, null, 1));
                        hashMap.put("imageName", new TableInfo.Column("imageName", "TEXT", true, 0, null, 1));
                        // The fourth argument is the primary key position: imageUri is 1 and
                        // uploadTimeInMs 2, matching PRIMARY KEY(imageUri, uploadTimeInMs); the
                        // other columns are 0.
                        hashMap.put("imageUri", new TableInfo.Column("imageUri", "TEXT", true, 1, null, 1));
                        hashMap.put("uploadTimeInMs", new TableInfo.Column("uploadTimeInMs", "INTEGER", true, 2, null, 1));
                        HashSet<TableInfo.ForeignKey> hashSet0 = new HashSet<TableInfo.ForeignKey>(0);
                        HashSet<TableInfo.Index> hashSet1 = new HashSet<TableInfo.Index>(0);
                        TableInfo tableInfo = new TableInfo("UploadInfos", hashMap, hashSet0, hashSet1);
                        TableInfo tableInfoRead = TableInfo.read(db, "UploadInfos");
                        // Any difference, such as a missing column or another type, yields a
                        // failed result carrying both table descriptions.
                        if (!tableInfo.equals(tableInfoRead)) {
                            return new RoomOpenHelper.ValidationResult(false, "UploadInfos(com.lanvavio.zenvovan.view.company.upload.UploadInfos).\n Expected:\n" + tableInfo
                                    + "\n Found:\n" + tableInfoRead);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "551e63bcad763403ef80dadea4c0b63b", "258ab7e2c26dee6e3b1669bb6f648184");
        Context context = databaseConfiguration.context;
        String name = databaseConfiguration.name;
        // Checked before the helper is created, so a missing context fails here.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        FrameworkSQLiteOpenHelperFactory factory = (FrameworkSQLiteOpenHelperFactory) databaseConfiguration.sqliteOpenHelperFactory;
        return new FrameworkSQLiteOpenHelper(context, name, callback);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty maps mean no shadow tables and no views.
        HashMap<String, String> hashMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> hashMap1 = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, hashMap, hashMap1, "UploadInfos");
    }
}
