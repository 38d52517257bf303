/*
 * Holds the ConstraintLayout root of a text-input layout together with its EditText, exposing the
 * field directly and returning the root from getRoot.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InputBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final EditText inputField;

    public InputBinding(ConstraintLayout constraintLayout, EditText editText, ImageView imageView) {
        this.root = constraintLayout;
        this.inputField = editText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
