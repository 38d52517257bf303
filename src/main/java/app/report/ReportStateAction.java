package app.report;

import R0.r_2;

import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity;

import h0.o0_2;

import kotlin.KotlinNothingValueException;

/**
 * Kind 0 hides the dialog; any other kind returns the stored value.
 */
public final class ReportStateAction implements hb.a_2 {
    public final int kind;
    public final o0_2 dialogVisible;

    public ReportStateAction(o0_2 mutableState, int kind) {
        this.kind = kind;
        this.dialogVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        o0_2 dialogVisible = this.dialogVisible;
        switch (this.kind) {
            case 0: {
                int i = ReportTalentActivity.DEFAULT_FLAG;
                dialogVisible.setValue(Boolean.FALSE);
                return Sa.p_2.a;
            }
            default: {
                // Other kinds read the stored value, which must be present.
                r_2 value = (r_2) dialogVisible.getValue();
                if (value == null) {
                    // Null here fails loudly rather than returning null to the caller.
                    F.c_2.d("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
        }
    }
}
