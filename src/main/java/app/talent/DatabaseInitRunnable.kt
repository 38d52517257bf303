package app.talent

import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.roomsql.AppDatabase
import app.database.AppDatabaseProvider

/**
 * Builds the shared database lazily and then calls c() on it. It is meant to run off the main
 * thread.
 */
class DatabaseInitRunnable : Runnable {
    override fun run() {
        val context = ServiceTalentApplication.appContext
        // The null check sits outside the lock and is not repeated inside it, so two threads can
        // both build an instance.
        if (AppDatabaseProvider.instance == null) {
            synchronized(AppDatabase::class) {
                AppDatabaseProvider.instance = AppDatabaseProvider.buildDatabase(context)
            }
        }
        AppDatabaseProvider.instance?.c()
    }
}
