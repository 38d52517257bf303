/*
 * Handles a click in one of two ways chosen by kind. Kind 0 opens the payload URL from an ad page
 * fragment. Any other kind clears a job form's license field and then notifies a callback.
 */
package app.talent;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.BrowserLauncher;
import callback.ActionCallback;
import app.form.model.EditJobParameter;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FragmentActivity activity = ((AdPageFragment) this.target).getActivity();
                // getActivity returns null once the fragment is detached, so the click is then
                // ignored.
                if (activity == null) return;
                BrowserLauncher.openUrlSafely(activity, (String) this.payload);
                return;
            }
            default: {
                EditJobParameter parameter = (EditJobParameter) this.target;
                // Both the shown text and the stored value are cleared before the callback runs,
                // so the callback sees an empty license.
                parameter.baseInfoData.getLicense().setText("");
                parameter.baseInfoData.getLicense().setValue("");
                ((ActionCallback) this.payload).onAction();
            }
        }
    }
}
