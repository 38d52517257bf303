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
        // The null check is repeated inside the lock, so only one thread builds an
        // instance.
        if (AppDatabaseProvider.instance == null) {
            synchronized(AppDatabase::class) {
                if (AppDatabaseProvider.instance == null) {
                    AppDatabaseProvider.instance = AppDatabaseProvider.buildDatabase(context)
                }
            }
        }
        AppDatabaseProvider.instance?.c()
    }
}
