/*
 * Handles a menu button click in one of two ways, chosen by type. With type 0 the target is a
 * MultiSelectFragment and the click steps back: it first leaves DOUBLE select mode, then closes
 * the component view, the search state or the skill main level. With any other type the target is
 * an EditJobParameter whose skill is cleared, and the view is refreshed as an ActionCallback.
 */
package app.model

import android.view.View
import android.widget.ImageView
import app.common.CloseAction
import app.events.ActionCallback
import app.form.model.EditJobParameter
import app.utils.KeyboardUtils

/**
 * 菜单点击监听器
 * 
 * 菜单项点击事件处理器。
 * 根据不同类型，处理不同的点击事件。
 * 
 * @property type 类型标识 (0:多选Fragment状态回退, 其他:清除技能)
 * @property target 目标对象
 * @property view 视图对象
 */
class MenuClickListener(
    private val type: Int,
    private val target: Any,
    private val view: Any
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        // The casts assume that target and view match the type. A mismatch throws
        // ClassCastException.
        when (type) {
            0 -> {
                val fragment = target as MultiSelectFragment
                
                // 模式切换逻辑
                if (fragment.selectMode == MultiSelectFragment.SelectMode.DOUBLE) {
                    (view as ImageView).visibility = View.GONE
                    // This switch runs before the state checks and does not stop them, so one
                    // click can do both.
                    fragment.selectMode = MultiSelectFragment.SelectMode.SINGLE
                    fragment.binding.mainListView.visibility = View.VISIBLE
                }
                
                // 状态优先级处理
                when {
                    // Only the first true branch runs. If componentState and isLoading are both
                    // set, one click closes only the component view.
                    fragment.componentState -> {
                        fragment.skillLevel = MultiSelectFragment.SkillLevel.DOUBLE_MAIN
                        fragment.binding.componentView.visibility = View.GONE
                        fragment.componentState = false
                        fragment.onBackAction()
                    }
                    fragment.isLoading -> {
                        // 关闭搜索状态并收起键盘
                        fragment.binding.searchInput.clearFocus()
                        val activity = fragment.menuActivity
                        // Without a menu activity the keyboard step is skipped, but the other
                        // resets still run.
                        if (activity != null) {
                            KeyboardUtils.hideKeyboard(activity)
                        }
                        fragment.skillLevel = MultiSelectFragment.SkillLevel.DOUBLE_MAIN
                        fragment.binding.searchOverlay.visibility = View.GONE
                        fragment.isLoading = false
                        fragment.onBackAction()
                    }
                    // At the main skill level the click moves to the third level and sets the back
                    // button to close, without calling onBackAction.
                    fragment.skillLevel == MultiSelectFragment.SkillLevel.SKILL_MAIN_LEVEL -> {
                        // 技能层级回退
                        fragment.skillLevel = MultiSelectFragment.SkillLevel.SKILL_THREE_LEVEL
                        fragment.binding.mainListView.visibility = View.VISIBLE
                        fragment.setBackButtonMode(CloseAction.CLOSE)
                    }
                }
            }
            else -> {
                // 技能清除
                val data = target as EditJobParameter
                data.baseInfoData.skill.text = ""
                data.baseInfoData.skill.value = ""
                (view as ActionCallback).refresh()
            }
        }
    }
}
