/*
 * Adapts an Action into an ActionCallback, so each call to run simply invokes the wrapped action
 * once.
 */
package com.lanvavio.zenvovan.utils.snackBar;

import functions.Action;

import com.lanvavio.zenvovan.utils.ActionCallback;

public final class ShowSnackBarKt$showCollectSnackBar$1 implements ActionCallback {
    public final Action action;

    public ShowSnackBarKt$showCollectSnackBar$1(Action action) {
        this.action = action;
    }

    @Override // com.lanvavio.zenvovan.utils.ActionCallback
    public final void run() {
        this.action.invoke();
    }
}
