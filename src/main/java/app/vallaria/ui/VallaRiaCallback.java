/*
 * Function1 that serves two observers, chosen by kind. Kind 0 handles a resume state for a
 * VallaRiaActivity owner: on a Success that handleMessageResult has not already handled, it sets
 * the title, places the fragment for card or non-card mode, syncs the collect state from the
 * VallaRiaViewModel in extra, refreshes the card actions and stores the talent name. Any other
 * kind passes an API response and the Map in extra to LanbeVikViewModel.onFetchStatusResult for
 * the owner and returns its result.
 */
package app.vallaria.ui;

import androidx.fragment.app.FragmentManager;

import app.state.TalentsResumeState;
import databinding.TalentResumeBinding;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.dto.response.TalentsResumeResult;
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity;
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel;
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel;

import card.FragmentHost;

import functions.Function1;

import photo.CompanyPhoto;

import api.ApiResponse;

import java.util.List;
import java.util.Map;

import core.UnitValue;

public final class VallaRiaCallback implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public VallaRiaCallback(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object extra2 = this.extra;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                TalentsResumeState state = (TalentsResumeState) obj;
                List<CompanyPhoto> list = VallaRiaActivity.menuItems;
                // Only Success states change the screen; every other state returns Unit with no
                // effect.
                if (state instanceof TalentsResumeState.Success) {
                    TalentsResumeState.Success success = (TalentsResumeState.Success) state;
                    VallaRiaActivity vallaRiaActivity = (VallaRiaActivity) owner;
                    // When handleMessageResult returns true, the rest of the update is skipped.
                    if (!vallaRiaActivity.handleMessageResult(success)) {
                        TalentsResumeResult talentsResumeResult = success.data;
                        boolean isCardMode = talentsResumeResult.getData().isCardMode();
                        // Card mode shows the turn-off title and a FragmentHost tagged
                        // "TalentBusinessCardFragment"; otherwise the screen shows the turn-on
                        // title and an ImportDialogListener tagged "VallaRiaFragment". In both
                        // cases a transaction on the support fragment manager is given the
                        // fragment, the layoutLoadingSimple container id and the tag.
                        if (isCardMode) {
                            TalentResumeBinding binding = vallaRiaActivity.getBinding();
                            String string = vallaRiaActivity.getString(R.string.turn_off_talent_resume);
                            binding.titleText.setText(string);
                            FragmentHost fragment = new FragmentHost();
                            FragmentManager supportFragmentManager = vallaRiaActivity.getSupportFragmentManager();
                            // getClass makes a null manager fail here, before the transaction is
                            // built.
                            supportFragmentManager.getClass();
                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                            transaction.d(R.id.layoutLoadingSimple, fragment, "TalentBusinessCardFragment");
                            transaction.f(true);
                        } else {
                            TalentResumeBinding binding = vallaRiaActivity.getBinding();
                            String string = vallaRiaActivity.getString(R.string.turn_on_talent_resume);
                            binding.titleText.setText(string);
                            ImportDialogListener fragment = new ImportDialogListener();
                            FragmentManager supportFragmentManager = vallaRiaActivity.getSupportFragmentManager();
                            supportFragmentManager.getClass();
                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                            transaction.d(R.id.layoutLoadingSimple, fragment, "VallaRiaFragment");
                            transaction.f(true);
                        }
                        // One value feeds both the activity and the card holder, so the two always
                        // agree on the collect state.
                        boolean isCollect = ((VallaRiaViewModel) extra2).isCollect();
                        vallaRiaActivity.setCollectState(isCollect);

                        ResumeCardHolder cardHolder = vallaRiaActivity.cardHolder;
                        // The holder may be unset; in that case only the activity's collect state
                        // is updated.
                        if (cardHolder != null) {
                            cardHolder.updateActions(
                                    isCardMode,
                                    talentsResumeResult.getData().getContactTalentType(),
                                    isCollect
                            );
                        }
                        String name = talentsResumeResult.getData().getName();
                        // A null name is stored as an empty string, so this path never leaves name
                        // null.
                        vallaRiaActivity.name = name == null ? "" : name;
                    }
                }
                return UnitValue.INSTANCE;
            default:
                ApiResponse resource = (ApiResponse) obj;
                // Here owner must be a LanbeVikViewModel and extra a Map; the return value is
                // whatever onFetchStatusResult gives back.
                return LanbeVikViewModel.onFetchStatusResult((LanbeVikViewModel) owner, (Map) extra2, resource);
        }
    }
}
