package app.talent.state

import com.lanvavio.zenvovan.roomsql.entity.TalentReadedEntity

/**
 * Marks a talent as read for the talent lists (TalentMenuStore.readedTalents), which draw read
 * talents in the regular typeface. A talent already marked stays once.
 */
class TalentReadTask(private val talentId: String) : Runnable {
    override fun run() {
        val entity = TalentReadedEntity(talentId)
        synchronized(TalentMenuStore) {
            if (!TalentMenuStore.readedTalents.contains(entity)) {
                TalentMenuStore.readedTalents = TalentMenuStore.readedTalents + entity
            }
        }
    }
}
