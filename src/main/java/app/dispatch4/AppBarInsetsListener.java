/*
 * Keeps one target object and uses it in whichever role a caller picks. Each method casts the
 * target to a different type, so only the method that matches the target's runtime class can run;
 * the others throw ClassCastException. The roles are building a q0_2 controller from a Service,
 * opening the search-talent screen from a MessageFragment, applying window insets to an
 * AppBarLayout and reading a value from a Q7.c_2.
 */
package app.dispatch4;

import E8.P0_2;
import E8.q0_2;

import S1.a0_2;

import android.app.Service;
import android.content.Context;
import android.view.View;

import app.menu.TalentHelper;

import com.google.android.material.appbar.AppBarLayout;

import empty.page.EmptyPageCallback;

import java.util.Objects;
import java.util.WeakHashMap;

public final class AppBarInsetsListener implements EmptyPageCallback, S1.y_2, R7.a_2.a_3 {
    public final Object target;

    public AppBarInsetsListener(Object target) {
        this.target = target;
    }

    public final q0_2 buildController() {
        q0_2 m = P0_2.a((Service) this.target, null, null).m;
        P0_2.l(m);
        return m;
    }

    @Override
    public final void onClick() {
        Context context = ((MessageFragment) this.target).getContext();
        if (context != null) {
            TalentHelper.dispatchIntent("switchToSearchTalentFragment", q2.a_2.a(context));
        }
    }

    /**
     * Stores the insets only when the bar fits system windows, and null otherwise. It recomputes
     * drawing and requests layout only when that stored value changes, then passes the incoming
     * insets back unchanged.
     */
    @Override
    public final S1.q0_2 b(View view, S1.q0_2 insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap<View, a0_2> weakHashMap = S1.V_2.a;
        S1.q0_2 newInsets = null;
        if (appBarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        }
        if (!Objects.equals(appBarLayout.k, newInsets)) {
            appBarLayout.k = newInsets;
            // Drawing is turned on only when t is set and the top inset is positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.t != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public final Object k() {
        return ((Q7.c_2) this.target).i();
    }
}
