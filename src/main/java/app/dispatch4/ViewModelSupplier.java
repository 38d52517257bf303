/*
 * Returns a new object chosen by type: 0 gives a HintFlag keyed "MESSAGE_AD_HINT", 1 gives
 * RegisterViewModel.createSendAuditMailSubject(), and any other value, such as 2 or -1, gives a
 * FormAdapter.
 */
package app.dispatch4;

import app.form.adapter.FormAdapter;

import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel;

import hint.HintFlag;

public final class ViewModelSupplier implements hb.a_2 {
    public final int type;

    public ViewModelSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        if (type == 0) {
            MessageFragment.Companion companion = MessageFragment.companion;
            return new HintFlag("MESSAGE_AD_HINT");
        } else if (type != 1) {
            return new FormAdapter();
        } else {
            return RegisterViewModel.createSendAuditMailSubject();
        }
    }
}
