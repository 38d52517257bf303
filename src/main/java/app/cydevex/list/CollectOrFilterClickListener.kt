package app.cydevex.list

import android.view.View
import com.lanvavio.zenvovan.model.data.callApiResult.applyTalents.ApplyTalentsDataList
import kotlin.jvm.internal.Ref
import app.form.adapter.MenuData
import app.talent.state.TalentMenuStore

/**
 * Type 0 toggles a talent's collected state, with holder as TalentViewHolder and object as
 * ApplyTalentsDataList; any other type handles a filter menu, with holder as MenuData and object
 * as a Ref.ObjectRef holding the selection map. Passing the wrong pair fails at the casts.
 */
internal class CollectOrFilterClickListener(private val position: Int, private val type: Int, private val holder: Any?, private val `object`: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        if (type == 0) {
            //收藏
            val applyTalentsDataList = `object` as ApplyTalentsDataList

            var action = ""
            //檢測當前是否已經收藏
            val talentIds = TalentMenuStore.talentIds
            val m_id = applyTalentsDataList.m_id
            // The talent counts as already collected when its m_id appears in the shared id list;
            // action stays empty otherwise.
            for (temp in talentIds) {
                if (m_id == temp) {
                    action = "view"
                    break
                }
            }

            val value = applyTalentsDataList.m_id.toString()
            //已收藏時不傳簡歷 ID
            val resume_id = if (action == "view") "" else applyTalentsDataList.resume_id
            val style = applyTalentsDataList.collect_click_style
            (holder as TalentViewHolder).onClickCallback.toggleCollect(position, value, resume_id, style, action == "view")
        } else {
            val selectMode = (holder as MenuData).getMenu().selectMode
            @Suppress("UNCHECKED_CAST")
            val selected = (`object` as Ref.ObjectRef<*>).element as HashMap<String?, String?>

            val point = holder.items[position]
            var value = ""
            var text = ""
            //單選和多選模式
            if (selectMode == 1) {
                // Single select: tapping the selected entry again sends empty value and text,
                // which clears the choice.
                if (selected.containsKey(point.value)) {
                    //如果已經選中，就取消，選擇所有的
                    holder.onSelectionChanged(if (holder.getUseTripTime()) "tripTime" else holder.getMenu().getKey(), value, text)
                } else {
                    //如果沒有選中，進行選擇
                    holder.onSelectionChanged(if (holder.getUseTripTime()) "tripTime" else holder.getMenu().getKey(), point.value, point.text)
                }
            } else {
                if (selected.containsKey(point.value)) {
                    selected.remove(point.value)
                } else {
                    //學歷選中時，就需要把不限拿掉
                    if (holder.getMenu().getKey() == "education") {
                        // Under the education key, "7" is exclusive: picking it clears the other
                        // choices, and picking anything else removes "7".
                        if (point.value == "7") {
                            //如果點擊的是不限要學歷，就需要清空所有的選擇项
                            selected.clear()
                        } else {
                            //如果點擊的是任意選中其他項，直接就移除不限學歷項目
                            selected.remove("7")
                        }
                    }

                    //進行多選item
                    selected[point.value] = point.text
                }

                //更新數據
                for (key in selected.keys) {
                    // Keys and texts are joined in the map's own order, e.g. keys 1 and 3 become
                    // "1,3".
                    value += "$key,"
                    text = "$text${selected[key]},"
                }
                //移除末尾逗號
                if (value.endsWith(",")) value = value.dropLast(1)

                //移除末尾逗號
                if (text.endsWith(",")) text = text.dropLast(1)
                // An empty selection sends empty strings, because the trailing comma is only
                // stripped when there is one.
                holder.onSelectionChanged(if (holder.getUseTripTime()) "tripTime" else holder.getMenu().getKey(), value, text)
            }

            holder.refresh()
        }
    }
}
