/*
 * Maps a click on an adapter row to a page selection: the index picks a Page from the list, and
 * that page's position, not the index, is passed to selectPage on the fragment's view model.
 */
package editor;

import android.view.View;
import android.widget.AdapterView;

import com.elvotia.air.core.entities.Page;

import app.editor.EditorPageViewModel;

import kotlin.collections.CollectionsKt;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PageClickListener implements AdapterView.OnItemClickListener {
    public final List pages;
    public final PagePickerFragment fragment;

    public PageClickListener(List pages, PagePickerFragment fragment) {
        this.pages = pages;
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Fails fast if the constructor received a null list.
        Intrinsics.checkNotNull(this.pages);
        Page page = null;
        // An index outside the list is logged instead of throwing. The page then comes from lastOrNull
        // on the list.
        if (i >= 0 && i < this.pages.size()) {
            page = (Page) this.pages.get(i);
        } else {
            // With 3 pages, index 5 is logged and the last page is used; with no pages, lastOrNull
            // gives null and no page is selected.
            Timber.Forest.w("Trying to get page at index " + i + " but total pages is " + this.pages.size());
            page = (Page) CollectionsKt.lastOrNull(this.pages);
        }
        if (page != null) {
            int position = page.getPosition();
            this.fragment.getViewModel().selectPage(position);
        }
    }
}
