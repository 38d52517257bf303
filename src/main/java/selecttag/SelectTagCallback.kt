package selecttag

import com.lanvavio.zenvovan.utils.menusTwoLayer.SearchResponseData

/** A tap on a selected tag's remove icon: the tag list and the tapped position. */
interface SelectTagCallback {
    fun onItemClick(list: ArrayList<SearchResponseData>, position: Int)
}
