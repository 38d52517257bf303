/*
 * Runs a contact action for a text value. Nothing happens when the text is empty; otherwise,
 * depending on showDialog, it either fires the holder's progressHandler or opens the text through
 * BrowserLauncher with the given contact listener.
 */
package app.vallaria.ui;

import app.common.BrowserLauncher;
import app.common.ContactType;
import app.dispatch4.ThunkFactory;

import functions.Function0;

import core.UnitValue;

public final class ShowMessageAction implements Function0 {
    public final String text;
    public final boolean showDialog;
    public final VallaRiaActivity2 holder;
    public final ContactType listener;

    public ShowMessageAction(String str, boolean z, VallaRiaActivity2 holder, ContactType listener) {
        this.text = str;
        this.showDialog = z;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        String str = this.text;
        if (str.length() > 0) {
            boolean z = this.showDialog;
            VallaRiaActivity2 holder = this.holder;
            if (z) {
                ThunkFactory handler = holder.progressHandler;
                // The handler may be unset, in which case the dialog path does nothing.
                if (handler != null) {
                    handler.invoke();
                }
            } else {
                // On this path the text itself is handed to the launcher, together with the
                // holder's context.
                BrowserLauncher.open(holder.context, str, this.listener);
            }
        }
        return UnitValue.INSTANCE;
    }
}
