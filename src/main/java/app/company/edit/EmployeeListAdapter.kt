/*
 * Shows a list of CompanyEmployeeItem entries as two-text rows in a RecyclerView. The public items
 * property is read both for the row count and for each bind. Every row uses the single DEFAULT
 * view type, so onCreateViewHolder always builds an EmployeeViewHolder from TwoTextRowBinding.
 * During binding, the item's title goes into the binding's subtitle view and the item's text into
 * its title view. For seven known fieldName values, a row whose text is empty collapses both views
 * to GONE.
 */
package app.company.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.jobs.EmployeeViewHolder
import app.ui.binding.TwoTextRowBinding
import com.lanvavio.zenvovan.model.local.companyEmployeeList.CompanyEmployeeItem

class EmployeeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null is treated as an empty list: getItemCount reports 0 and onBindViewHolder binds nothing.
     * It is a plain property with no custom setter.
     */
    var items: ArrayList<CompanyEmployeeItem>? = null

    /**
     * Returns DEFAULT's value 0 for every position, so the RecyclerView keeps one pool of
     * interchangeable rows.
     */
    override fun getItemViewType(position: Int): Int {
        return ViewType.DEFAULT.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both branches inflate the same TwoTextRowBinding layout, so any viewType value yields an
        // EmployeeViewHolder.
        if (viewType == ViewType.DEFAULT.value) {
            // attachToParent is false because the RecyclerView attaches the row view itself.
            return EmployeeViewHolder(TwoTextRowBinding.inflate(inflater, parent, false))
        } else {
            return EmployeeViewHolder(TwoTextRowBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Rows are recycled, so visibility is reset to VISIBLE on every bind before empty rows are
     * set to GONE.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left untouched; with onCreateViewHolder as written, every
        // holder is an EmployeeViewHolder.
        when (holder) {
            is EmployeeViewHolder -> {
                // The block runs only when items is non-null.
                items?.get(position)?.let {
                    holder.binding.apply {
                        // The item's title is written to the view named subtitle before the
                        // fieldName check, so it is set even on rows that end up hidden.
                        subtitle.text = it.title
                        // Aliases: textValue is the binding's title view, which receives the
                        // item's text, and textTitle is the subtitle view holding the label.
                        val textValue: TextView = title
                        var textTitle: View = subtitle
                        textTitle.visibility = View.VISIBLE
                        textValue.visibility = View.VISIBLE
                        // Each of the seven listed fieldName values applies the same rule: empty
                        // text hides label and value together, otherwise the text goes into the
                        // value view. Example: fieldName "bonus" with text "" gives two GONE
                        // views, and with text "500" the value view shows 500. Any other fieldName
                        // leaves both views VISIBLE with only the label written.
                        when (it.fieldName) {
                            "vacation" -> {
                                // The comparison is with the empty string only, so text made of
                                // spaces counts as non-empty and is shown.
                                if (it.text == "") {
                                    textTitle.visibility = View.GONE
                                    textValue.visibility = View.GONE
                                } else {
                                    textValue.text = it.text
                                }
                            }
                            "entertainment" -> {
                                if (it.text == "") {
                                    textTitle.visibility = View.GONE
                                    textValue.visibility = View.GONE
                                } else {
                                    textValue.text = it.text
                                }
                            }
                            "awards" -> {
                                if (it.text == "") {
                                    textTitle.visibility = View.GONE
                                    textValue.visibility = View.GONE
                                } else {
                                    textValue.text = it.text
                                }

                            }
                            "bonus" -> {
                                if (it.text == "") {
                                    textTitle.visibility = View.GONE
                                    textValue.visibility = View.GONE
                                } else {
                                    textValue.text = it.text
                                }

                            }
                            "insurance" -> {
                                if (it.text == "") {
                                    textTitle.visibility = View.GONE
                                    textValue.visibility = View.GONE
                                } else {
                                    textValue.text = it.text
                                }

                            }
                            "allowance" -> {
                                if (it.text == "") {
                                    textTitle.visibility = View.GONE
                                    textValue.visibility = View.GONE
                                } else {
                                    textValue.text = it.text
                                }

                            }
                            "housing" -> {
                                if (it.text == "") {
                                    textTitle.visibility = View.GONE
                                    textValue.visibility = View.GONE
                                } else {
                                    textValue.text = it.text
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * A single-entry enum; its value is the Int handed to RecyclerView as the view type.
     */
    enum class ViewType(val value: Int) {
        DEFAULT(0)
    }
}
