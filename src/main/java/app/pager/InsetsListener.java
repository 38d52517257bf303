/*
 * Insets listener for a ViewPager that hands the same incoming insets to every child. It returns
 * them cut down, on each side, to the smallest amount any child reported. The rect field is
 * scratch storage reused across calls, and each call overwrites all four sides before reading
 * them.
 */
package app.pager;

import S1.V_2;
import S1.q0_2;
import S1.y_2;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定義的InsetsListener
 * 在ViewPager中自訂 對windowInsets 消耗和分發的情況。
 * ViewPager會將其WindowInsets消耗延遲到其子項
 */
public final class InsetsListener implements y_2 {
    public final ViewPager viewPager;
    public final Rect insets;

    public InsetsListener(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.insets = new Rect();
    }

    @Override
    public final q0_2 b(View view, q0_2 windowInsets1) {
        q0_2 windowInsets = V_2.k(view, windowInsets1);
        // When a.o() is true, the result of V_2.k is returned as is and no child is visited.
        if (windowInsets.a.o()) {
            return windowInsets;
        } else {
            Rect rect = this.insets;
            rect.left = windowInsets.b();
            rect.top = windowInsets.d();
            rect.right = windowInsets.c();
            rect.bottom = windowInsets.a();

            ViewPager viewPager = this.viewPager;
            int childCount = viewPager.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View getChild = viewPager.getChildAt(i);
                q0_2 insets = V_2.b(getChild, windowInsets);
                // Keeps the per-side minimum: a seeded top of 50 and a child reporting top 0 leave
                // 0. With no children, the seeded values pass through unchanged.
                rect.left = Math.min(insets.b(), rect.left);
                rect.top = Math.min(insets.d(), rect.top);
                rect.right = Math.min(insets.c(), rect.right);
                rect.bottom = Math.min(insets.a(), rect.bottom);
            }

            return windowInsets.f(rect.left, rect.top, rect.right, rect.bottom);
        }
    }
}
