/*
 * Adds read-only extension properties that each return one existing view of MainScreenBinding
 * under another name. Nothing is looked up or stored, so both names always refer to the same view.
 */
package app.ui.binding

import android.view.View
import com.jcodecraeer.xrecyclerview.XRecyclerView

// The names the jobs edit pages give MainScreenBinding's views.
val MainScreenBinding.jobsRecyclerview: XRecyclerView get() = recyclerView
val MainScreenBinding.dividerView: View get() = toolbarDivider
val MainScreenBinding.clEmptyHint: View get() = headerLayout
val MainScreenBinding.clNotLogin: View get() = panelLayout
val MainScreenBinding.consLayoutEmptyNoWifi: View get() = summaryLayout
val MainScreenBinding.clOverThreeTimes: View get() = detailLayout
val MainScreenBinding.clErrorNoData: View get() = actionLayout
val MainScreenBinding.statusText: View get() = titleText
