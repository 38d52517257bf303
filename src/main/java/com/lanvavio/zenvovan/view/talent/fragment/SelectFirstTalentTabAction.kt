/*
 * Sets currentTab to 1 on TalentFragment's shared instance when the callback fires.
 */
package com.lanvavio.zenvovan.view.talent.fragment

import callback.ActionCallback
import com.lanvavio.zenvovan.view.talent.TalentFragment

class SelectFirstTalentTabAction : ActionCallback {
    override fun onAction() {
        TalentFragment.getInstance().currentTab = 1
    }
}
