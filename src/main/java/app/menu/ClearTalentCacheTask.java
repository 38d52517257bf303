/*
 * Implements a_2 so that run calls the static TalentViewModel.ignoreCollectTalentList.
 */
package app.menu;

import com.lanvavio.zenvovan.view.talent.TalentViewModel;

import za.a_2;

public final class ClearTalentCacheTask implements a_2 {
    @Override
    public void run() {
        TalentViewModel.ignoreCollectTalentList();
    }
}
