/*
 * Holds two text views; getRoot returns rootView, the first constructor argument, so titleView can
 * be reached only through its own field.
 */
package app.editor.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
    public final AppCompatTextView rootView;
    public final AppCompatTextView titleView;

    public TitleSubtitleBinding(AppCompatTextView rootView, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
