package talent.entity

import fa.b_2

data class TalentReadedEntity(
    @b_2("talentId")
    var talentId: String = ""
){
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore readed.
     */
    var readed: Int = 0
}
