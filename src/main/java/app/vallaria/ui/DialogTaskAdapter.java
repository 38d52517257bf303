/*
 * Single adapter serving three callbacks, each of which casts source to the type it needs: isReady
 * reads a DialogStyle's task handle, call runs a Callable, and onRetry shows a CommentsFragment's
 * dialog. Only the method that matches the stored object may be called; the others throw
 * ClassCastException.
 */
package app.vallaria.ui;

import android.app.Dialog;

import com.lanvavio.zenvovan.view.vallaRia.CommentsFragment;

import com.lanvavio.zenvovan.utils.customDialog.DialogStyle;
import dialog.TaskHandle;

import empty.page.EmptyPageCallback;

import service.ServiceCallable;
import service.ServiceMessage;

import java.util.concurrent.Callable;

// The type of the wrapped source depends on which callback is used
public final class DialogTaskAdapter implements EmptyPageCallback, ServiceCallable {
    public final Object source;

    public DialogTaskAdapter(Object obj) {
        this.source = obj;
    }

    public boolean isReady() {
        TaskHandle handle = ((DialogStyle) this.source).taskHandle;
        // Returns false when no handle is set, so a missing task counts as not ready.
        return handle != null && handle.isActive();
    }

    @Override
    public Object call(ServiceMessage message) throws Exception {
        Callable callable = (Callable) this.source;
        // Any exception thrown by the callable propagates to the caller unchanged.
        return callable.call();
    }

    @Override
    public void onRetry() {
        ((Dialog) ((CommentsFragment) this.source).talentLazy.getValue()).show();
    }
}
