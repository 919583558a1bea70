/*
 * Binds an app bar and the toolbar inside it. inflate creates the root from the layout and
 * optionally adds it to a parent. bind casts the root to AppBarLayout before the constructor finds
 * the toolbar by id. ActivitySubmissionBinding builds one of these through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elvotia.air.editor.R;

/** View binding of layout/view_submission_app_bar (written by hand: the build runs no binding generator). */
public final class ViewSubmissionAppBarBinding implements ViewBinding {
    private final com.google.android.material.appbar.AppBarLayout rootView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    private ViewSubmissionAppBarBinding(com.google.android.material.appbar.AppBarLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    public com.google.android.material.appbar.AppBarLayout getRoot() {
        return rootView;
    }

    public static ViewSubmissionAppBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added by hand rather than by inflating with attachToParent true, which keeps the
     * returned view the app bar itself. When attachToParent is true, parent must be non-null.
     */
    public static ViewSubmissionAppBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_submission_app_bar, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ViewSubmissionAppBarBinding bind(View rootView) {
        return new ViewSubmissionAppBarBinding((com.google.android.material.appbar.AppBarLayout) rootView);
    }
}
