/*
 * Holds a type tag and a value. With type 1 the value is a String, and toString hands A.o_2.h a
 * builder holding '<', the value and the char '>'; any other type uses Object.toString. onClick
 * instead casts the value to a MessageFragment and, when that fragment has a context, dispatches
 * "switchToSearchTalentFragment".
 */
package app.dispatch4;

import android.content.Context;

import app.menu.TalentHelper;

import empty.page.EmptyPageCallback;

public final class TalentSearchListener implements EmptyPageCallback {
    public final int type;
    public final Object value;

    public TalentSearchListener(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final String toString() {
        if (this.type != 1) {
            return super.toString();
        }
        return A.o_2.h(new StringBuilder("<"), (String) this.value, '>');
    }

    @Override
    public final void onClick() {
        Context context = ((MessageFragment) this.value).getContext();
        if (context != null) {
            TalentHelper.dispatchIntent("switchToSearchTalentFragment", q2.a_2.a(context));
        }
    }
}
