/*
 * On a row tap, stores that row's value as the adapter's selection, reports its text and value to
 * the listener, then rebinds every row.
 */
package app.adapter2

import android.view.View

class RadioItemClickListener( private val adapter: RadioSelectAdapter, private val position: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedValue=adapter.items[position].value
        adapter.dialogInterdace.onSelected(adapter.items[position].text,adapter.items[position].value)
        adapter.notifyDataSetChanged()
    }
}
