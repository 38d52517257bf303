/*
 * Menu data is either a loaded list or empty, and the empty case carries an isVip flag.
 */
package app.state

import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuData
import java.util.ArrayList

sealed class TalvoVanMenuState {
    data class Success(val data: ArrayList<TalvoVanMenuData>) : TalvoVanMenuState()
    data class DataEmpty(val isVip: Boolean) : TalvoVanMenuState()
}
