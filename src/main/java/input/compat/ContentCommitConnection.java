package input.compat;

import app.callbacks.CallbackAdapter;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * Offers committed content to the listener first. The target only sees it when the listener
 * returns false.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {

    public final CallbackAdapter listener;

    /**
     * Creates a wrapper input connection for the specified {@link InputConnection}.
     *
     * @param target The target input connection, permanently associated with the wrapper.
     * @param listener Gets committed content before the target does.
     */
    public ContentCommitConnection(InputConnection target, CallbackAdapter listener) {
        // false makes the wrapper immutable, so the target cannot be swapped later.
        super(target, false);
        this.listener = listener;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputContentInfoHelper info = null;
        // Below API 25, or with null content, the listener receives null.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            Object impl = inputContentInfo;
            info = new InputContentInfoHelper(new InputContentInfoHelper.PlatformContentInfo(impl));
        }
        boolean handled = this.listener.commitContent(info, flags, opts);
        if (handled) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
