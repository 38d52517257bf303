/*
 * Abstract Room database base that UploadAppDatabase_Impl extends to supply its helpers.
 */
package com.lanvavio.zenvovan.roomsql;

import androidx.room.RoomDatabase;

public abstract class UploadAppDatabase extends RoomDatabase {
}
