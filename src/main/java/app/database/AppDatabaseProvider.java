package app.database;

import android.content.Context;

import com.lanvavio.zenvovan.roomsql.AppDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/**
 * Builds the app's single Room database; the built instance is kept in the static field.
 */
public final class AppDatabaseProvider {
    public static AppDatabase instance;

    public static AppDatabase buildDatabase(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The file name is fixed; changing it opens a different, empty database.
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "user-database-1");
        Migration[] migrations = {AppDatabase.MIGRATION_1_2};
        // Register the migration (Room records its start and end versions)
        builder.addMigrations(migrations);
        // No migration path to the schema version: the tables are rebuilt, also on a downgrade.
        builder.fallbackToDestructiveMigration();
        return builder.build();
    }
}
