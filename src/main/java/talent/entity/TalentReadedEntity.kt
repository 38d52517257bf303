/*
 * A Gson model keyed by talentId. readed is declared in the class body, so it is left out of
 * equals, hashCode, toString and copy.
 */
package talent.entity

import com.google.gson.annotations.SerializedName

data class TalentReadedEntity(
    @SerializedName("talentId")
    var talentId: String = ""
){
    var readed: Int = 0
}
