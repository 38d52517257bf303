/*
 * Abstract database whose single abstract member returns a TalentReadedDao; the generated subclass
 * implements it.
 */
package com.lanvavio.zenvovan.roomsql;

import com.lanvavio.zenvovan.roomsql.dao.TalentReadedDao;

import androidx.room.RoomDatabase;

public abstract class TalentReadedRoomDbHelper extends RoomDatabase {
    public abstract TalentReadedDao getTalentReadedDao();
}
