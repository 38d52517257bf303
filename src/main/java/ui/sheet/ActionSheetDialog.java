/*
 * Bottom sheet built from dialog_action_sheet that forwards its confirm and cancel taps to an
 * ActionListener. The constructor checks for the title, cancel and confirm views in that order. It
 * installs the layout and both listeners only once all three are found, and otherwise throws.
 */
package ui.sheet;

import com.lanvavio.zenvovan.R;
import views.ViewFinder;
import app.view.ViewExtensionsKt;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;

public final class ActionSheetDialog extends BottomSheetDialog {

    public final ActionListener listener;

    public ActionSheetDialog(final Context context, ActionListener listener) {
        super(context, 0);
        this.listener = listener;

        View view = getLayoutInflater().inflate(
                R.layout.dialog_action_sheet, null, false);
        // viewId always names the view currently being looked up, so the error below reports the
        // first one that is missing.
        int viewId = R.id.action_sheet_title;

        if ((TextView) ViewFinder.findViewByIdDeep(view, R.id.action_sheet_title) != null) {
            viewId = R.id.action_sheet_cancel;
            TextView tvCancel = (TextView) ViewFinder.findViewByIdDeep(view, R.id.action_sheet_cancel);
            if (tvCancel != null) {
                viewId = R.id.action_sheet_confirm;
                TextView tvConfirm = (TextView) ViewFinder.findViewByIdDeep(view, R.id.action_sheet_confirm);
                if (tvConfirm != null) {
                    // The inflated root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    setContentView((LinearLayout) view);

                    // The lambdas return Unit.INSTANCE because the listener is a Kotlin function
                    // type returning Unit.
                    ViewExtensionsKt.setOnDebouncedClickListener(tvConfirm, v -> {
                        listener.onConfirm();
                        return Unit.INSTANCE;
                    });

                    ViewExtensionsKt.setOnDebouncedClickListener(tvCancel, v -> {
                        listener.onCancel();
                        return Unit.INSTANCE;
                    });

                    return;
                }
            }
        }

        String resName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    public interface ActionListener {
        void onConfirm();
        void onCancel();
    }
}
