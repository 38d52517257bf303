/*
 * Singleton holder exposing a shared static TalentReadedRoomDbHelper slot that starts null.
 */
package com.lanvavio.zenvovan.roomsql;

public final class TalentReadedDatabaseBuilder {

    public static final TalentReadedDatabaseBuilder INSTANCE = new TalentReadedDatabaseBuilder();
    public static TalentReadedRoomDbHelper dbHelper = null;

    private TalentReadedDatabaseBuilder() {
    }
}
