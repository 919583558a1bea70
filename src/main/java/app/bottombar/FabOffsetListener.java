/*
 * Callback that, given a floating action button, sets its horizontal translation to what the bar's
 * B returns for the stored offset, then hands the button a nested callback along with true.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabOffsetListener extends FloatingActionButton.a_2 {
    public final BottomAppBar bar;
    public final int offset;

    public FabOffsetListener(BottomAppBar bar, int offset) {
        this.bar = bar;
        this.offset = offset;
    }

    @Override
    public final void a(FloatingActionButton fab) {
        // The translation is applied before n is called, so the button is already shifted when the
        // nested callback is passed on.
        fab.setTranslationX(this.bar.B(this.offset));
        fab.n(new FloatingActionButton.a_2() {
            @Override
            public final void b() {
                BottomAppBar bar = FabOffsetListener.this.bar;
                int ignored = BottomAppBar.u0;
                // getClass here only forces a null check on bar.
                bar.getClass();
            }
        }, true);
    }
}
