package com.lanvavio.zenvovan.roomsql;

import app.todo.dao.ReadedDao;

import app.database.DatabaseBase;

/**
 * Database giving access to the read-talent records through its dao.
 */
public abstract class TalentReadedRoomDbHelper extends DatabaseBase {
    public abstract ReadedDao getTalentReadedDao();
}
