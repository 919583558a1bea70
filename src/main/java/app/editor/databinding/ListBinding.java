package app.editor.databinding;

import android.view.View;
import android.widget.ListView;

import r1.a_2;

/**
 * View holder for two lists.
 */
public final class ListBinding implements a_2 {
    public final ListView firstList;
    public final ListView secondList;

    public ListBinding(ListView firstList, ListView secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public final View a() {
        // firstList is the root; secondList is only a field.
        return this.firstList;
    }
}
