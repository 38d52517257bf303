/*
 * Builds the Room database for read talents on first use and stores it in TalentReadedDbHolder. It
 * then hands the database's DAO, along with every stored row from getAll, to TalentMenuStore. The
 * query runs on whatever thread executes run.
 */
package app.talent.state

import androidx.room.Room
import app.database.TalentReadedDbHolder
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.roomsql.TalentReadedRoomDbHelper

class TalentReadedDbInitializer : Runnable {
  override fun run() {
    val instance = ServiceTalentApplication.instance
    if (TalentReadedDbHolder.INSTANCE == null) {
      synchronized(TalentReadedRoomDbHelper::class) {
        // With destructive migration, a schema version that has no migration drops and recreates
        // the tables, so read records are lost.
        TalentReadedDbHolder.INSTANCE = Room.databaseBuilder(
            instance.getApplicationContext(), TalentReadedRoomDbHelper::class.java, "talent-readed-database")
            .fallbackToDestructiveMigration()
            .build()
      }
    }
    val dao = TalentReadedDbHolder.INSTANCE?.talentReadedDao
    TalentMenuStore.readedDao = dao
    // When there is no DAO, readedTalents keeps its earlier value, which starts as an empty list.
    if (dao != null) {
      TalentMenuStore.readedTalents = dao.getAll()
    }
  }
}
