package app.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * View binding of fragment_editor, built by EditorFragment.onCreateView from the looked-up views:
 * emptyText is the main button, titleText the previous button, subtitleText the page button (page
 * counter), container the bottom sheet and recyclerList the list of field editors.
 */
public final class FieldIncludeHeaderBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final View bottomSeparator;
    public final ConstraintLayout container;
    public final SpinKitView loader;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final RecyclerView recyclerList;

    public FieldIncludeHeaderBinding(CoordinatorLayout rootView, View bottomSeparator, ConstraintLayout container, SpinKitView loader,
                                     AppCompatTextView emptyText, AppCompatTextView subtitleText, AppCompatTextView titleText,
                                     RecyclerView recyclerList) {
        this.rootView = rootView;
        this.bottomSeparator = bottomSeparator;
        this.container = container;
        this.loader = loader;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.recyclerList = recyclerList;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
