/*
 * Runs one of two background jobs chosen by type. With 0, it makes sure the shared database exists
 * and, if the fragment has any job, region or condition filter set, saves the search through
 * ResumeSaveRunnable. With any other value, it requests an address from a fixed URL for an
 * IpCheckDialog, and a ResponseHandler receives the reply.
 */
package app.talent

import android.os.AsyncTask
import com.lanvavio.zenvovan.roomsql.AppDatabase
import app.database.AppDatabaseProvider
import app.dialog.IpCheckDialog
import app.dispatch4.ResponseHandler
import okhttp3.OkHttpClient
import okhttp3.Request

class TaskRunnable(
    val type: Int,
    val instance: Any,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                (instance as TalentSearchFragment).run {
                    val context = requireContext()
                    // Checked again inside the lock so that two threads cannot both build the
                    // database.
                    if (AppDatabaseProvider.instance == null) {
                        synchronized(AppDatabase::class) {
                            if (AppDatabaseProvider.instance == null) {
                                AppDatabaseProvider.instance = AppDatabaseProvider.buildDatabase(context)
                            }
                        }
                    }
                    val recordListDao = AppDatabaseProvider.instance?.todoDao()
                    if (recordListDao != null && (jobCount > 0 || regionCount > 0 || conditionCount > 0)) {
                        AsyncTask.execute(
                            ResumeSaveRunnable(
                                recordListDao,
                                this
                            )
                        )
                    }
                }
            }
            else -> {
                (instance as IpCheckDialog).run {
                    val client = OkHttpClient()
                    val url = "https://address.example/ip"
                    // enqueue returns at once, and the reply arrives on OkHttp's own thread.
                    client.newCall(Request.Builder().url(url).build())
                        .enqueue(ResponseHandler(this))
                }
            }
        }
    }
}
