package app.report;

import A0.D0_2;
import A0.W_2;
import A0.g0_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity;

import components.ReportReasonItemKt;

import h0.l0_2;
import h0.m0_2;
import h0.o0_2;

import hb.r_2;

import j1.G_2;

import java.util.List;

import qb.A_2;

import report.screen.ReportScreenStateData;

/**
 * Renders one report reason row in the lazy list, with handlers remembered across recompositions.
 */
public final class ReportItemContent implements r_2 {
    public final o0_2 checkedState;
    public final List items;
    public final y0.n_2 focusRequester;
    public final o0_2 errorState;
    public final m0_2 navigator;
    public final l0_2 scrollState;
    public final o0_2 submitted;
    public final o0_2 textState;

    public ReportItemContent(List list, o0_2 checkedState, y0.n_2 focusRequester, l0_2 scrollState, o0_2 errorState, m0_2 navigator, o0_2 textState, o0_2 submitted) {
        this.items = list;
        this.checkedState = checkedState;
        this.focusRequester = focusRequester;
        this.scrollState = scrollState;
        this.errorState = errorState;
        this.navigator = navigator;
        this.textState = textState;
        this.submitted = submitted;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        I.e_2 itemScope = (I.e_2) obj;
        int index = ((Number) obj2).intValue();
        h0.j composeCompositor = (h0.j) obj3;
        int changed = ((Number) obj4).intValue();
        // Flags with neither bit set in a group mean the argument's state is unknown, so it is
        // compared now; 4 or 32 marks it changed.
        if ((changed & 6) == 0) {
            changed |= composeCompositor.L(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composeCompositor.l(index) ? 32 : 16;
        }
        // Skips the row only when the arguments are unchanged and the compositor allows skipping.
        if (!composeCompositor.v(changed & 1, (changed & 147) != 146)) {
            composeCompositor.g();
        } else {
            ReportScreenStateData reportScreenStateData = (ReportScreenStateData) this.items.get(index);
            composeCompositor.M(1857433204);
            o0_2 mutableState = this.checkedState;
            int i = ReportTalentActivity.DEFAULT_FLAG;
            Boolean bool = (Boolean) mutableState.getValue();
            bool.booleanValue();
            composeCompositor.M(-1048460109);
            // Rebuilds the drag handler when the checked state or focus requester changes, so it
            // never acts on stale state.
            boolean handlerKeysChanged = composeCompositor.L(mutableState) | composeCompositor.o(this.focusRequester);
            Object pointerHandler = composeCompositor.j();
            Object empty = h0.j.a_2.a;
            if (handlerKeysChanged || pointerHandler == empty) {
                pointerHandler = new SwipeDragHandler(mutableState, this.focusRequester, this.scrollState);
                composeCompositor.B(pointerHandler);
            }
            composeCompositor.A();
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.e_2.h(new SuspendPointerInputElement(bool, null, (PointerInputEventHandler) pointerHandler, 6), W_2.g(composeCompositor, 16), 0.0f, 2), g0_2.c, D0_2.a);
            String str = reportScreenStateData.text;
            G_2 textFieldValue = new G_2(reportScreenStateData.dateText, 6, 0L);
            boolean z = reportScreenStateData.needEditCause;
            String placeholder;
            if (z) {
                composeCompositor.M(1858516529);
                placeholder = A_2.o(composeCompositor, 2131624862);
                composeCompositor.A();
            } else {
                composeCompositor.M(1858642916);
                placeholder = A_2.o(composeCompositor, 2131624863);
                composeCompositor.A();
            }
            o0_2 mutableState2 = this.errorState;
            // The error shows only for reasons that need a written cause.
            boolean showError = (Boolean) mutableState2.getValue() && z;
            String errorMessage = A_2.o(composeCompositor, 2131624864);
            m0_2 navigator = this.navigator;
            // A row is selected when its id matches the navigator's current value.
            boolean selected = navigator.c() == reportScreenStateData.id;
            o0_2 mutableState3 = this.textState;
            G_2 textValue = (G_2) mutableState3.getValue();
            composeCompositor.M(-1048386774);
            Object textChangeHandler = composeCompositor.j();
            // This handler and the submit handler capture only long-lived state, so they are built
            // once and reused.
            if (textChangeHandler == empty) {
                textChangeHandler = new TalentFragment(mutableState2, mutableState3);
                composeCompositor.B(textChangeHandler);
            }
            hb.l_2 onTextChange = (hb.l_2) textChangeHandler;
            composeCompositor.A();
            composeCompositor.M(-1048408959);
            // The select handler captures the item, so a changed item gets a new handler.
            boolean itemChanged = composeCompositor.o(reportScreenStateData);
            Object selectHandler = composeCompositor.j();
            if (itemChanged || selectHandler == empty) {
                selectHandler = new MoveCursorToEndAction(reportScreenStateData, navigator, mutableState3);
                composeCompositor.B(selectHandler);
            }
            hb.a_2 onSelect = (hb.a_2) selectHandler;
            composeCompositor.A();
            composeCompositor.M(-1048394286);
            Object submitHandler = composeCompositor.j();
            if (submitHandler == empty) {
                submitHandler = new SetTrueAction(this.submitted);
                composeCompositor.B(submitHandler);
            }
            hb.a_2 onSubmit = (hb.a_2) submitHandler;
            composeCompositor.A();
            ReportReasonItemKt.ReportReasonItem(modifier, str, textFieldValue, showError, errorMessage, reportScreenStateData.canEdit, reportScreenStateData.needInputDate, placeholder, selected, textValue, onTextChange, onSelect, onSubmit, composeCompositor, 0);
            composeCompositor.A();
        }
        return Sa.p_2.a;
    }
}
