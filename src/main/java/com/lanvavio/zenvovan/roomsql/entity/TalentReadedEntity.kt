/*
 * Room table of talent ids whose résumés were viewed, with a per-talent read count.
 */
package com.lanvavio.zenvovan.roomsql.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 被瀏覽過履歷的人才編號
 */
@Entity
data class TalentReadedEntity(
    //被看過履歷的人才編號
    @PrimaryKey(autoGenerate = false)
    var talentId: String = ""
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var readCount: Int = 0

    companion object
}
