/*
 * Holds the three views of the custom app widget layout as public fields, and getRoot returns
 * widgetRoot as the binding's root.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_customapp_widget_layout (written by hand; a Gradle build generates it). */
public final class CustomAppWidgetBinding implements ViewBinding {
    public final ConstraintLayout widgetRoot;
    public final LinearLayout widgetContent;
    public final TextView widgetLabel;

    /**
     * Only stores the views the caller found; nothing is inflated or looked up here.
     */
    public CustomAppWidgetBinding(ConstraintLayout widgetRoot, LinearLayout widgetContent, TextView widgetLabel) {
        this.widgetRoot = widgetRoot;
        this.widgetContent = widgetContent;
        this.widgetLabel = widgetLabel;
    }

    @Override
    public View getRoot() {
        return widgetRoot;
    }
}
