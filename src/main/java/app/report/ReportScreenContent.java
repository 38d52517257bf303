/*
 * Composable wrapper that draws the activity's report content with the stored modifier. The
 * constructor's changed argument is not stored. invoke ignores the value of the caller's flags,
 * and its getClass call throws on null. It passes updateChangedFlags(1) and the composer to
 * ReportContent.
 */
package app.report;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReportScreenContent implements Function2<Composer, Integer, Unit> {
    public final ReportTalentActivity activity;
    public final Modifier modifier;

    public ReportScreenContent(ReportTalentActivity reportTalentActivity, Modifier modifier, int changed) {
        this.activity = reportTalentActivity;
        this.modifier = modifier;
    }

    @Override
    public final Unit invoke(Composer composeCompositor, Integer callerChanged) {
        callerChanged.getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        this.activity.ReportContent(this.modifier, composeCompositor, changed);
        return Unit.INSTANCE;
    }
}
