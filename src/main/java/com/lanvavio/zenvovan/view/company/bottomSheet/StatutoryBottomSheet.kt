/*
 * Shows the statutory menu in a bottom sheet and hands the built menu helper back through a
 * StatutoryListener. Callers set listener and, optionally, pendingFilters before initViews runs.
 * The helper then loads the "Statutory" menu and applies those filters. It is passed to the
 * listener once at setup and again when cancel, reset or send is pressed, each of which then
 * dismisses the sheet.
 */
package com.lanvavio.zenvovan.view.company.bottomSheet

import com.lanvavio.zenvovan.databinding.BottomSheetSingleMenuControl2Binding
import com.lanvavio.zenvovan.utils.behaviorMenus.Statutory
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheet
import com.google.android.gms.internal.common.CommonViewUtils
import listeners.StatutoryListener
import java.util.HashMap

class StatutoryBottomSheet(
    isCancelable: Boolean = false,
) : BaseBottomSheet<com.lanvavio.zenvovan.databinding.BottomSheetSingleMenuControl2Binding>(
    bindingFactory = com.lanvavio.zenvovan.databinding.BottomSheetSingleMenuControl2Binding::inflate,
    isCancelable = isCancelable,
    tag = "StatutoryBottomSheetTag"
) {

    companion object {
        const val MODE = 0
    }
    var statutory: Statutory? = null
    var listener: StatutoryListener?=null
    /**
     * These are earlier selections restored into the menu. They are read only during initViews, so
     * setting them after setup has no effect.
     */
    var pendingFilters: HashMap<String, Any>? = null
    override fun initViews(){
        applySheetStyle()


        context?.let {
            statutory = Statutory(it,binding.statutoryBehaviorMenuRecycler).also{ statutory->
                statutory.loadMenu("Statutory")
                pendingFilters?.let {filters->
                    statutory.setSelectedValues(filters)
                }
            }
        }
        CommonViewUtils.setOnClickListener(binding.statutoryBehaviorMenuSingleHeaderImgCancel) {
            // All three buttons behave alike: they report the helper, then close. If there was no
            // context, statutory is null and only dismiss runs.
            statutory?.let { listener?.onStatutoryReady(it) }
            dismiss()
        }

        CommonViewUtils.setOnClickListener(binding.statutoryBehaviorMenuBtnReset) {
            statutory?.let { listener?.onStatutoryReady(it) }
            dismiss()
        }
        CommonViewUtils.setOnClickListener(binding.statutoryBehaviorMenuBtnSend) {
            statutory?.let { listener?.onStatutoryReady(it) }
            dismiss()
        }
        // Hand the freshly built menu to the listener, if both are set
        statutory?.let { statutory ->
            listener?.onStatutoryReady(statutory)
        }
    }
}
