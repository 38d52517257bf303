package com.lanvavio.zenvovan.roomsql.dao

import com.lanvavio.zenvovan.roomsql.entity.TalentReadedEntity

/**
 * The talents whose resume was opened (table talent_readed_room_entity); TalentReadedDao_Impl
 * reads them.
 */
interface TalentReadedDao {
    fun getAllTalentReaded(): ArrayList<TalentReadedEntity>
}
