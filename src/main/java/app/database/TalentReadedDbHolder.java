/*
 * Static holder for one process-wide helper; it is null until something assigns it.
 */
package app.database;

import com.lanvavio.zenvovan.roomsql.TalentReadedRoomDbHelper;

public final class TalentReadedDbHolder {
    public static TalentReadedRoomDbHelper helper;
}
