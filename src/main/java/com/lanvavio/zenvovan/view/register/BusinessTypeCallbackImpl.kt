/*
 * Relays a business-type selection change from the grid adapter back to the fragment. It
 * revalidates the form, then sends the first selected value, or an empty string, to both tab
 * fragments of the hosting activity.
 */
package com.lanvavio.zenvovan.view.register

import listener.EditCompleteListener

// 业务类型选择的回调实现类
class BusinessTypeCallbackImpl(private val fragment: NoUnifiedNumberFragment) : EditCompleteListener {
    fun onCancel() {
        // 不需要处理取消事件
    }

    override fun updateButtonState() {
        // 当选择发生变化时触发校验
        fragment.validateForm()

        val activity = fragment.registerInterface
        // Only the first selected value is sent on; with no selection the tabs receive an empty
        // string, which onBusinessTypeSelected treats as clear.
        val selectedValue = fragment.businessTypeAdapter.selectedValues.firstOrNull() ?: ""

        // 使用try-catch包装每个操作，确保一个出错不会影响另一个
        try {
            // 同步到UnifiedPage
            activity.firstTabFragment.selectBusinessType(selectedValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // 同步到OtherPage
            activity.secondTabFragment.onBusinessTypeSelected(selectedValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
