/*
 * Holds the views of a list screen: a coordinator root, an overlay view, a container, a
 * SpinKitView progress animation, three text views and a RecyclerView. getRoot returns the
 * coordinator layout. Every reference is final and is set only by the constructor, which inflates
 * or finds nothing itself. Callers reach each view directly through its public field.
 */
package app.editor.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

public final class LoadingListBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout rootView;
    public final View overlayView;
    public final ConstraintLayout container;
    public final SpinKitView loadingIndicator;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView emptyText;
    public final RecyclerView recyclerList;

    public LoadingListBinding(final CoordinatorLayout rootView, final View overlayView, final ConstraintLayout container, final SpinKitView loadingIndicator, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView emptyText, final RecyclerView recyclerList) {
        this.rootView = rootView;
        this.overlayView = overlayView;
        this.container = container;
        this.loadingIndicator = loadingIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.recyclerList = recyclerList;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
