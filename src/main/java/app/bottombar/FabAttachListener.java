/*
 * Callback that, when its a method receives the floating action button, moves the button
 * horizontally to the position bar.x(offset) returns, then calls the button's j method with an
 * empty a_2 callback and true.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabAttachListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bar;
    public final int offset;
    public FabAttachListener(BottomAppBar bar, int offset) {this.bar = bar;this.offset = offset;
    }
    @Override public final void a(FloatingActionButton fab) {
        fab.setTranslationX(bar.x(offset));
        fab.j(new FloatingActionButton.a_2() {
            @Override public final void b() {}
        }, true);
    }
}
