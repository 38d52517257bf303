package app.talent.ui

import android.view.View
import app.form.model.EditJobParameter
import callback.JobEditCallback
import app.menu.SubMenuItem

/**
 * For type 0, first is a SelectableMonthAdapter and second is the tapped SubMenuItem. With limit 1
 * the pick is returned at once and selections stay untouched. Otherwise, seven-character values
 * replace that month's entries with a single month key, ten-character values are added as single
 * keys, and a toast built from limit is shown when there is no room. The views are then refreshed.
 * Any other type opens the "jobSample" menu on the tapped view through an optional
 * JobEditCallback.
 */
class SelectionClickListener(
    private val type: Int,
    private val first: Any?,
    private val second: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                if ((first as SelectableMonthAdapter).limit == 1) {
                    with(first) {
                        listener.returnResult(
                            (second as SubMenuItem).value,
                            second.text
                        )
                    }
                } else {
                    // Below the limit, a value of any length other than 7 or 10 changes nothing.
                    // The month key is stored with the item's title.
                    if (first.selections.size < first.limit) {
                        when ((second as SubMenuItem).value.length) {
                            7 -> {
                                // Remove month selection
                                val select: String = second.value
                                first.removeMonth(select)
                                first.selections[select] = second.title
                            }

                            10 -> {
                                val select: String = second.value
                                first.selections[select] = second.text
                            }
                        }
                    } else if (first.selections.size < first.limit) {
                        if ((second as SubMenuItem).value.length == 7) {
                            val select: String = second.value
                            // Remove month selection
                            first.removeMonth(select)
                            first.selections[select] = second.title
                        }
                    } else {
                        // At the limit, only a month can get in, and only if clearing its own
                        // entries frees room. For example, with limit 3 and three keys already in
                        // that month, all three are removed, the size drops to 0 and the month key
                        // is added with its text.
                        if ((second as SubMenuItem).value.length == 7) {
                            val select: String = second.value
                            // Remove month selection
                            first.removeMonth(select)
                            if (first.selections.size < first.limit) {
                                first.selections[select] = second.text
                            } else {
                                first.listener.showToast("最多選擇${first.limit}筆")
                            }
                        } else {
                            first.listener.showToast("最多選擇${first.limit}筆")
                        }
                    }
                    // This runs after every branch of the multi-select path, including the ones
                    // that only showed a toast.
                    first.listener.refreshViews()
                }
            }

            else -> {
                (first as JobEditCallback?)?.openMenu(view!!, "jobSample", second as EditJobParameter)
            }
        }
    }
}
