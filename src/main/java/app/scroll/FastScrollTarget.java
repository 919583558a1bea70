/*
 * Concrete scroller holder that carries the thumb and track views. The shared scroll helper
 * animates the thumb.
 */
package app.scroll;

import android.view.View;

public final class FastScrollTarget extends FastScrollerHolder {
    public View thumbView;
    public View trackView;
}
