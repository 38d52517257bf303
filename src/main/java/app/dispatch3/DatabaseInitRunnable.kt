package app.dispatch3

import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.roomsql.AppDatabase
import com.lanvavio.zenvovan.view.main.MainActivity
import app.database.AppDatabaseProvider
import app.todo.dao.TodoDao
import app.talent.TalentSearchFragment
import app.dialog.DialogHelper
import tabs.TabController

class DatabaseInitRunnable(private val caseId: Int, private val target: Any?) : Runnable {
  override fun run() {
    when (caseId) {
      0 -> (target as MainActivity).run {
        onPageChange(binding.contentLayout.root)
        TabController.getInstance().setCurrentTab(1)
      }
      1 -> (target as TalentSearchFragment).run {
        val context = ServiceTalentApplication.AppContext.getAppContext()
        // The null test is repeated inside the lock, so only one thread builds the
        // database.
        if (AppDatabaseProvider.instance == null) {
          // The lock is the AppDatabase class object, so any other code that builds the instance
          // has to lock that same object.
          synchronized(AppDatabase::class) {
            if (AppDatabaseProvider.instance == null) {
              AppDatabaseProvider.instance = AppDatabaseProvider.buildDatabase(context)
            }
          }
        }
        // Leaves the current list untouched when no database is available
        val dao: TodoDao? = AppDatabaseProvider.instance?.todoDao()
        if (dao != null) {
          // The fragment's talents are replaced outright with whatever getAll returns.
          talents = dao.getAll()
        }
      }
      else -> (target as DialogHelper).setActive(false)
    }
  }
}
