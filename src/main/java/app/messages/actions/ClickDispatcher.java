/*
 * Single click listener whose mode, fixed at construction, picks one of seven actions on the
 * stored target and casts the target to the type that action needs. Modes 0 to 5 each have their
 * own branch, and every other value treats the target as a jobs list adapter. The caller must pair
 * the mode with a target of the matching type, or the cast fails on click.
 */
package app.messages.actions;

import android.view.View;

import com.lanvavio.zenvovan.ServiceTalentApplication;
import com.lanvavio.zenvovan.VersionCheckObserver;
import com.lanvavio.zenvovan.view.contactUs.ContactUs;
import com.lanvavio.zenvovan.view.forcedUpdate.ForcedUpdateActivity;
import com.lanvavio.zenvovan.view.job.JobContactInfoFragment;
import com.lanvavio.zenvovan.view.jobs.JobsActionInterface;
import com.lanvavio.zenvovan.view.messages.MessagesActivity;

import app.vallaria.ui.VallaRiaActivity2;
import app.common.ContactType;
import app.jobs.adapter.JobsListAdapter;

import java.util.Calendar;
import java.util.Locale;

import kotlin.reflect.KProperty;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickDispatcher(int index, Object target) {
        this.mode = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                MessagesActivity.Companion companion = MessagesActivity.Companion;
                ((hb.a_2) obj).invoke();
                return;
            case 1: {
                VallaRiaActivity2 activity = (VallaRiaActivity2) obj;
                // The current text of the email field is read at click time and used to start an
                // email chat.
                String textString = String.valueOf(activity.binding.emailField.getText());
                activity.startChat(textString, ContactType.EMAIL);
                return;
            }
            case 2:
                ((androidx.appcompat.app.b_2) obj).dismiss();
                return;
            case 3:
                int defaultFlag = ContactUs.DEFAULT_FLAG;
                ((ContactUs) obj).finish();
                return;
            case 4: {
                ForcedUpdateActivity.Companion companion2 = ForcedUpdateActivity.companion;
                ForcedUpdateActivity activity = (ForcedUpdateActivity) obj;

                // getTimeInMillis gives milliseconds since the epoch, so the locale does not
                // change the stored value.
                long timeInMillis = Calendar.getInstance(Locale.TAIWAN).getTimeInMillis();
                KProperty<Object> property = ForcedUpdateActivity.delegatedProperties[0];
                Long l = timeInMillis;
                // The skip time is saved through the activity's delegated property before the
                // version check is started.
                activity.skipUpdateTimeDelegate.setValue(l, property);

                ((VersionCheckObserver) ServiceTalentApplication.versionCheckLazy.getValue()).checkVersion();
                return;
            }
            case 5:
                JobContactInfoFragment contactInfoFragment = (JobContactInfoFragment) obj;
                // Caps the list at six entries: at size 5 one more blank entry is added and the
                // rows are rebuilt, and at size 6 a toast states the limit instead.
                if (contactInfoFragment.emailList.size() < 6) {
                    contactInfoFragment.emailList.add("");
                    contactInfoFragment.rebuildEmailRows();
                } else {
                    contactInfoFragment.showToast("最多新增6個信箱");
                }
                return;
            default:
                JobsActionInterface jobsActionInterface = ((JobsListAdapter) obj).getJobsActionInterface();
                jobsActionInterface.onButtonClick();
        }

    }
}
