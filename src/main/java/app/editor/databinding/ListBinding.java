/*
 * Pairs two ListViews; getRoot returns firstList, so secondList can be reached only through its
 * field.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    public final ListView firstList;
    public final ListView secondList;

    public ListBinding(ListView firstList, ListView secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final View getRoot() {
        return this.firstList;
    }
}
