/*
 * Holds the views of one of two layouts behind a single set of fields, with the layout chosen by
 * which constructor runs. The first constructor sets variant 0 and stores a nested
 * ConstraintLayout, a LinearLayout, two ImageButtons and two text views. The second sets variant 1
 * and stores a WebView, a MaterialButton, a Group, an ImageView, a text view and a
 * CircularProgressIndicator. The fields are typed broadly so both fit, and callers must cast them
 * to the view types of the variant they hold.
 */
package app.editor.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ContentBinding implements androidx.viewbinding.ViewBinding {
    // Which of the two layouts this binding holds
    public final int variant;
    public final View badge;
    public final ViewGroup container;
    public final ImageView icon;
    public final View primary;
    public final ConstraintLayout root;
    public final View secondary;
    public final AppCompatTextView title;

    public ContentBinding(ConstraintLayout root2, ConstraintLayout container2, LinearLayout primary2, ImageButton secondary2, AppCompatTextView title2, ImageButton icon2, AppCompatTextView badge2) {
        this.variant = 0;
        this.root = root2;
        this.container = container2;
        this.primary = primary2;
        this.secondary = secondary2;
        this.title = title2;
        this.icon = icon2;
        this.badge = badge2;
    }

    @Override
    public final View getRoot() {
        // Both variants return the same root field.
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * This constructor takes icon and title in the opposite order to the first one, and its badge
     * is a progress indicator rather than a text view.
     */
    public ContentBinding(ConstraintLayout root2, WebView container2, MaterialButton primary2, Group secondary2, ImageView icon2, AppCompatTextView title2, CircularProgressIndicator badge2) {
        this.variant = 1;
        this.root = root2;
        this.container = container2;
        this.primary = primary2;
        this.secondary = secondary2;
        this.icon = icon2;
        this.title = title2;
        this.badge = badge2;
    }
}
