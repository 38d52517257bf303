/*
 * Sealed outcome of loading a list page.
 */
package app.state

import java.util.ArrayList

sealed class ListPageState {
    /**
     * dataList is star-projected, so readers must cast its elements, and total is passed
     * separately.
     */
    data class Success(val total :Int, val dataList:ArrayList<*>) : ListPageState()
    data class Error(val message: String) : ListPageState()
    data class ErrorNotLogin(val message: String) : ListPageState()
}
