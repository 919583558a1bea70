/*
 * ViewBinding holder that only keeps a root. getRoot casts rootGroup to ConstraintLayout for kind
 * 0 and to LinearLayout for every other kind. The constructor puts its ViewGroup argument, not its
 * View, into rootGroup.
 */
package app.editor.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootViewHolder implements ViewBinding {

    public final int kind;
    public final ViewGroup rootGroup;
    public final View rootView;

    public RootViewHolder(int kind, View viewGroup, ViewGroup root) {
        this.kind = kind;
        this.rootGroup = root;
        this.rootView = viewGroup;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.rootGroup;
            case 1:
                return (LinearLayout) this.rootGroup;
            default:
                return (LinearLayout) this.rootGroup;
        }
    }
}
