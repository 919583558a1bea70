/*
 * Plain ViewBinding holder for a root and five untyped child slots. getRoot casts rootGroup to
 * LinearLayout when kind is 0 and to ConstraintLayout otherwise. kind must match the real root
 * type, or the cast throws ClassCastException. rootView is stored separately and is never what
 * getRoot returns.
 */
package app.editor.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiRootHolder implements ViewBinding {

    public final int kind;
    public final Object thirdView;
    public final Object fourthView;
    public final Object fifthView;
    public final ViewGroup rootGroup;
    public final View rootView;
    public final Object firstView;
    public final Object secondView;

    public MultiRootHolder(ViewGroup viewGroup, View rootView, Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.rootGroup = viewGroup;
        this.rootView = rootView;
        this.firstView = first;
        this.secondView = second;
        this.thirdView = third;
        this.fourthView = fourth;
        this.fifthView = fifth;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.rootGroup;
            default:
                return (ConstraintLayout) this.rootGroup;
        }
    }
}
