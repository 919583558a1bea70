/*
 * Tracks which editor page is shown and whether moving forward or back is possible, exposing each
 * value as LiveData. editorConfiguration must be assigned before selectPage, or it throws. The
 * page list must also be posted into mutablePages, or no page can be found. selectPage resolves an
 * index to a Page by position, then recomputes hasNext and hasPrevious. All updates use postValue,
 * so observers receive them later on the main thread, and getValue may still return the old value
 * right after a post.
 */
package app.editor;

import app.concurrent.Event;
import app.editor.fields.BaseFieldEditor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elvotia.air.core.entities.Page;

import java.util.Iterator;
import java.util.List;

public final class EditorPageViewModel extends ViewModel {
    public EditorConfiguration editorConfiguration;
    /**
     * The constructor sets each of these to the very same object as its mutable counterpart below.
     */
    public final MutableLiveData<Page> currentPage;
    public final MutableLiveData<Event<BaseFieldEditor>> pageState;
    public final MutableLiveData<List<Page>> pages;
    public final MutableLiveData<Boolean> hasNext;
    public final MutableLiveData<Boolean> hasPrevious;
    public final MutableLiveData<Page> mutableCurrentPage = new MutableLiveData<>();
    public final MutableLiveData<Event<BaseFieldEditor>> mutablePageState = new MutableLiveData<>();
    public final MutableLiveData<List<Page>> mutablePages = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mutableHasNext = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mutableHasPrevious = new MutableLiveData<>();

    public EditorPageViewModel() {
        this.currentPage = this.mutableCurrentPage;
        this.pageState = this.mutablePageState;
        this.pages = this.mutablePages;
        this.hasNext = this.mutableHasNext;
        this.hasPrevious = this.mutableHasPrevious;
    }

    /**
     * A negative index, or one not below the layout's page count, is ignored and nothing is
     * posted.
     */
    public final void selectPage(int pageIndex) {
        if (pageIndex >= 0) {
            EditorConfiguration it = this.editorConfiguration;
            Page nullablePage = null;
            if (it == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editorConfiguration");
                throw null;
            }
            if (pageIndex < it.layout.getPages().size()) {
                // Exact position first, then the first page at or below it, then the first page above it.
                List list = (List) this.pages.getValue();
                if (list != null) {
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Page page = (Page) it2.next();
                        if (page.getPosition() == pageIndex) {
                            nullablePage = page;
                            break;
                        }
                    }
                }
                // The second pass takes the first page in list order whose position is at or below
                // the index, not the nearest one. Example: with pages at positions 4, 1, 2 and
                // index 3, there is no exact match, so position 1 is chosen before 2 is ever
                // checked.
                if (nullablePage == null) {
                    List list2 = (List) this.pages.getValue();
                    if (list2 != null) {
                        Iterator it3 = list2.iterator();
                        while (it3.hasNext()) {
                            Page page = (Page) it3.next();
                            if (page.getPosition() <= pageIndex) {
                                nullablePage = page;
                                break;
                            }
                        }
                    }
                    // Reached only when every page lies above the index; it takes the first such
                    // page in list order.
                    if (nullablePage == null) {
                        List list3 = (List) this.pages.getValue();
                        if (list3 != null) {
                            Iterator it4 = list3.iterator();
                            while (it4.hasNext()) {
                                Page next = (Page) it4.next();
                                if (next.getPosition() > pageIndex) {
                                    nullablePage = next;
                                    break;
                                }
                            }
                        }
                    }
                }
                // Posts null if pages is unset or empty; the navigation state is then computed as
                // if at position 0.
                this.mutableCurrentPage.postValue(nullablePage);
                updateNavigationState(nullablePage);
            }
        }
    }

    /**
     * Uses mutableCurrentPage's current value, which may not yet show a page just posted by
     * selectPage.
     */
    public final void updateNavigationState() {
        updateNavigationState(this.mutableCurrentPage.getValue());
    }

    private void updateNavigationState(Page page) {
        // A null page counts as position 0. hasNext is true if any page has a higher position, and
        // hasPrevious if any has a lower one; both are false for a missing or empty list. Example:
        // with positions 0, 2, 5, current 2 makes both true, and current 5 makes only hasPrevious
        // true.
        int currentPageIndex = page != null ? page.getPosition() : 0;
        MutableLiveData hasNextData = this.mutableHasNext;
        List list = (List) this.pages.getValue();
        boolean hasNext = false;
        if (list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (((Page) iterator.next()).getPosition() > currentPageIndex) {
                    hasNext = true;
                    break;
                }
            }
        }
        hasNextData.postValue(Boolean.valueOf(hasNext));
        MutableLiveData hasPreviousData = this.mutableHasPrevious;
        List list2 = (List) this.pages.getValue();
        boolean hasPrevious = false;
        if (list2 != null && !list2.isEmpty()) {
            Iterator iterator2 = list2.iterator();
            while (iterator2.hasNext()) {
                if (((Page) iterator2.next()).getPosition() < currentPageIndex) {
                    hasPrevious = true;
                    break;
                }
            }
        }
        hasPreviousData.postValue(Boolean.valueOf(hasPrevious));
    }
}
