/*
 * Creates and caches one Room AppDatabase for the process. getDatabase reads the static field, and
 * on first use builds the database through buildDatabase under a lock, then stores it for later
 * calls. buildDatabase always passes the application context to the Room builder rather than
 * whatever context the caller supplies, and registers AppDatabase.MIGRATION_1_2 before building
 * under the name "user-database-1".
 */
package com.lanvavio.zenvovan.roomsql;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class AppDatabaseBuilder {

    public static final AppDatabaseBuilder INSTANCE = new AppDatabaseBuilder();
    /**
     * Null until the first getDatabase call finishes building. It is volatile so that the unlocked
     * check in getDatabase reads the latest write.
     */
    public static volatile AppDatabase database = null;

    private AppDatabaseBuilder() {
    }

    // Create the AppDatabase instance
    public static AppDatabase buildDatabase(Context context) {
        Context applicationContext = context.getApplicationContext();
        RoomDatabase.Builder builder = new RoomDatabase.Builder(
                applicationContext,
                (Class) AppDatabase.class,
                "user-database-1"
        );

        Migration[] migrations = new Migration[] {
                AppDatabase.MIGRATION_1_2
        };

        if (builder.j == null) {
            builder.j = new HashSet<>();
        }

        Migration migration = migrations[0];
        builder.j.add(migration.startVersion);
        builder.j.add(migration.endVersion);
        builder.i.a(migrations);

        builder.g = false;
        builder.h = true;

        AppDatabase appDatabase = (AppDatabase) builder.build();
        return appDatabase;
    }

    // Get or create the AppDatabase instance (singleton)
    public static AppDatabase getDatabase(Context context){

        // The check happens outside the lock and is repeated inside it, so only one thread
        // builds the database and the others reuse it.
        if(database == null){
            synchronized (Reflection.a(AppDatabase.class)) {

                if (database == null) {
                    // Because database is volatile, a thread that skips the lock sees the fully
                    // built instance once this assignment has happened.
                    database = INSTANCE.buildDatabase(context);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        return database;
    }
}
