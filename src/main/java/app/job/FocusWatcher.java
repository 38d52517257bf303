/*
 * One focus listener serves two layouts. The kind number decides whether the stored binding is
 * treated as an input card or an input row. In either case the text watcher is attached to that
 * binding's input field while it has focus and detached when focus leaves.
 */
package app.job;

import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import app.ui.binding.InputCardBinding;
import app.ui.binding.InputRowBinding;

public final class FocusWatcher implements View.OnFocusChangeListener {

    public final ViewBinding binding;
    public final TextWatcher watcher;
    /**
     * 0 selects InputCardBinding, and any other value selects InputRowBinding; it must match the
     * binding's real type.
     */
    public final int kind;


    /**
     * The kind comes last in the argument list but decides how the binding is cast later.
     */
    public FocusWatcher(ViewBinding viewBinding, TextWatcher textWatcher, int i) {
       this.kind = i;
       this.binding = viewBinding;
       this.watcher = textWatcher;
    }

    @Override 
    public final void onFocusChange(View view, boolean focus) {
        switch (kind) {
            case 0:
                // Passing kind 0 with an InputRowBinding makes this cast throw ClassCastException.
                InputCardBinding inputCardBinding = (InputCardBinding) this.binding;
                TextWatcher textWatcher = this.watcher;
                if (focus) {
                    inputCardBinding.inputField.addTextChangedListener(textWatcher);
                    return;
                } else {
                    inputCardBinding.inputField.removeTextChangedListener(textWatcher);
                    return;
                }
            
            default:
                // Every nonzero kind, for example 1 or 5, lands here and needs an InputRowBinding.
                InputRowBinding inputRowBinding = (InputRowBinding) this.binding;
                TextWatcher textWatcher2 = this.watcher;
                if (focus) {
                    inputRowBinding.inputField.addTextChangedListener(textWatcher2);
                    return;
                } else {
                    inputRowBinding.inputField.removeTextChangedListener(textWatcher2);
                    return;
                }
        }
    }
}
