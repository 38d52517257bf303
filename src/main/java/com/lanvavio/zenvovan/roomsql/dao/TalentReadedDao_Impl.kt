/*
 * Stores and reads per-talent read counts in talent_readed_room_entity. The insertion adapter
 * binds talentId at position 1 and readCount at position 2. getAllTalentReaded reads every row
 * back into TalentReadedEntity objects, and it closes the cursor whether or not reading succeeds.
 */
package com.lanvavio.zenvovan.roomsql.dao

import O.f_2
import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import com.lanvavio.zenvovan.roomsql.entity.TalentReadedEntity

public class TalentReadedDao_Impl(
  __db: RoomDatabase,
) : TalentReadedDao {
  val __db: RoomDatabase

  /**
   * Built once in init; a() gives the two-column statement and b() fills it from one entity.
   */
  val __insertionAdapterOfTalentReadedEntity: EntityInsertionAdapter<TalentReadedEntity>

  init {
    this.__db = __db
    this.__insertionAdapterOfTalentReadedEntity = object :
        EntityInsertionAdapter<TalentReadedEntity>(__db) {
      // readCount is bound to its own column; a row with the same talentId is replaced.
      public override fun a(): String = "INSERT OR REPLACE INTO `talent_readed_room_entity` (`talentId`,`readCount`) VALUES (?,?)"

      public override fun b(statement: f_2, `value`: TalentReadedEntity) {
        if (value.talentId == null) {
          statement.v0(1)
        } else {
          statement.r(1, value.talentId)
        }
        // readCount is widened from Int with toLong() and bound without a null check.
        statement.O(2, value.readCount.toLong())
      }
    }
  }

  /**
   * Reads every row with no WHERE or ORDER BY, so the list order is whatever SQLite returns; an
   * empty table yields an empty list.
   */
  public override fun getAllTalentReaded(): ArrayList<TalentReadedEntity> {
    val _sql: String = "SELECT * FROM talent_readed_room_entity"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.d(0, _sql)
    this.__db.b()
    val _cursor: Cursor = this.__db.n(_statement)
    try {
      val _cursorIndexOfTalentId: Int = CursorUtil.a(_cursor, "talentId")
      // The readCount column is read back into readCount, mirroring the insert binding.
      val _cursorIndexOfReadCount: Int = CursorUtil.a(_cursor, "readCount")
      val _result: ArrayList<TalentReadedEntity> =
          ArrayList<TalentReadedEntity>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: TalentReadedEntity
        _item = TalentReadedEntity()
        // A NULL talentId fails on the entity's non-null property.
        val _tmpTalentId: String?
        if (_cursor.isNull(_cursorIndexOfTalentId)) {
          _tmpTalentId = null
        } else {
          _tmpTalentId = _cursor.getString(_cursorIndexOfTalentId)
        }
        _item.talentId = _tmpTalentId!!
        // Read with getInt, the same width readCount had before toLong() on insert.
        _item.readCount = _cursor.getInt(_cursorIndexOfReadCount)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.f()
    }
  }
}
