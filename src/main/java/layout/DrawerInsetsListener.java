/*
 * Stores incoming window insets on a DrawerLayout, records whether a top system inset exists,
 * updates drawing and layout, and consumes the system window insets.
 */
package layout;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout drawerLayout = (DrawerLayout) view;
        boolean z = true;
        if (windowInsets.getSystemWindowInsetTop() <= 0) {
            z = false;
        }
        drawerLayout.L = windowInsets;
        drawerLayout.M = z;
        // Drawing stays on if there is a top inset or a background; only a zero top inset together
        // with a null background turns it off.
        drawerLayout.setWillNotDraw(!z && drawerLayout.getBackground() == null);
        drawerLayout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}
