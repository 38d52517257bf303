package app.database;

import android.content.Context;

import com.lanvavio.zenvovan.roomsql.AppDatabase;

import java.util.HashSet;

import u2.j;

/**
 * Builds the app's single Room database; the built instance is kept in the static field.
 */
public final class AppDatabaseProvider {
    public static AppDatabase database;

    public static AppDatabase buildDatabase(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The file name is fixed; changing it opens a different, empty database.
        j.a_2 builder = new j.a_2<>(applicationContext, AppDatabase.class, "user-database-1");
        v2.b_2[] migrations = {AppDatabase.MIGRATION};
        // Remember the migration's start and end versions, then register it
        if (builder.j_2 == null) {
            builder.j_2 = new HashSet<>();
        }
        v2.b_2 migration = migrations[0];
        builder.j_2.add(migration.a);
        builder.j_2.add(migration.b);
        builder.i.a(migrations);
        // These two flags are set after the migrations are registered and before the build.
        builder.g = false;
        builder.h = true;
        return (AppDatabase) builder.a();
    }
}
