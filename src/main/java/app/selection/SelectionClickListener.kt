/*
 * Handles a tap on one option of a CustomSelection. It toggles the option's value in the
 * selection's shared selectedValues map under single-select or multi-select rules and reports the
 * new selection through changeCallback. It then hands that map to the adapter and redraws it,
 * tells requiredCallback and refreshes the clear control's visibility. Every tap runs all of these
 * steps in that order.
 */
package app.selection

import android.view.View
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.utils.customView.CustomSelection

class SelectionClickListener(
    val adapter: CustomSelection.SelectionInterface,
    val data: Data
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val value = data.value
        val text = data.text
        val customSelection = adapter.outer;
        //單選，直接清除其他選項
        if (customSelection.maxSelect == 1) {
            if (customSelection.selectedValues.containsKey(value)) {
                customSelection.selectedValues.remove(value)
                //單選時沒有替換文字，移除後沒有單選
                customSelection.changeCallback?.onChange("", "")
            } else {
                // Clearing first keeps at most one entry, so tapping B while A is chosen leaves
                // only B.
                customSelection.selectedValues.clear()
                customSelection.selectedValues[value] = text
                customSelection.changeCallback?.onChange(value, text)
            }
        }
        //多選
        else {
            if (customSelection.selectedValues.containsKey(value)) {
                customSelection.selectedValues.remove(value)
            } else {
                //未達最多可選數量（0 為不限）時才加入
                if (customSelection.selectedValues.keys.size < customSelection.maxSelect || customSelection.maxSelect == 0) {
                    customSelection.selectedValues.put(value, text)
                } else {
                    customSelection.toastCallback?.onToast("最多只能選擇" + customSelection.maxSelect + "個")
                }
            }
            // value and text are read after the map has changed, so the callback receives the
            // updated selection.
            val values = customSelection.value;
            val texts = customSelection.text;
            customSelection.changeCallback?.onChange(values, texts)
        }
        CustomSelection.adapterOf(customSelection).apply {
            // The adapter gets the same map object, so its rows restyle from the current selection
            // when notifyDataSetChanged runs.
            selectedValues = customSelection.selectedValues
            notifyDataSetChanged()
        }
        customSelection.requiredCallback?.onUpdate();
        customSelection.updateClearVisibility()
    }
}
