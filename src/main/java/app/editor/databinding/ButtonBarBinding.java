/*
 * Holds the views of a button bar that can come from three layouts and records which layout in
 * variant, so getRoot can cast the shared root back to its type. Each constructor sets variant and
 * fills the same five Object slots with different types, so callers must cast a slot to whatever
 * the matching constructor stored.
 */
package app.editor.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikepenz.iconics.view.IconicsButton;

public final class ButtonBarBinding implements ViewBinding {

    /**
     * Set to 0 by the LinearLayout constructor, 2 by the ConstraintLayout constructor with
     * buttons, and 1 by the constructor taking five nested FilterItemBinding objects; it is final
     * and never changes.
     */
    public final int variant;

    public final ViewGroup rootView;

    /**
     * Typed Object because what is stored depends on the constructor: an ImageView in variant 0,
     * an IconicsButton in variant 2, a FilterItemBinding in variant 1.
     */
    public final Object imageView0;

    public final Object imageView1;

    public final Object buttonThree;

    public final Object buttonFour;

    public final Object imageView4;


    public ButtonBarBinding(LinearLayout rootView, ImageView imageView0,
                            ImageView imageView1, LinearLayout buttonThree,
                            ImageButton buttonFour, TextView imageView4) {
        variant = 0;
        this.rootView = rootView;
        this.imageView0 = imageView0;
        this.imageView1 = imageView1;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.imageView4 = imageView4;
    }

    public ButtonBarBinding(ConstraintLayout rootView, ImageButton buttonFour,
                            IconicsButton buttonThree, IconicsButton imageView0,
                            IconicsButton imageView1, ImageButton imageView4) {
        variant = 2;
        this.rootView = rootView;
        this.buttonFour = buttonFour;
        this.buttonThree = buttonThree;
        this.imageView0 = imageView0;
        this.imageView1 = imageView1;
        this.imageView4 = imageView4;
    }

    public ButtonBarBinding(ConstraintLayout rootView, FilterItemBinding buttonThree,
                            FilterItemBinding imageView0, FilterItemBinding imageView1,
                            FilterItemBinding buttonFour, FilterItemBinding imageView4) {
        variant = 1;
        this.rootView = rootView;
        this.buttonThree = buttonThree;
        this.imageView0 = imageView0;
        this.imageView1 = imageView1;
        this.buttonFour = buttonFour;
        this.imageView4 = imageView4;
    }

    @Override
    public View getRoot() {
        // Variants 1 and 2 both have a ConstraintLayout root, so default covers 2. The cast in
        // case 0 matches because only the LinearLayout constructor sets variant 0.
        switch (variant) {
            case (0):
                return (LinearLayout) rootView;
            case (1):
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
