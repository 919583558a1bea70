/*
 * Drills the bookmark dialog one level down. A click makes the clicked row's bookmark the host's
 * parentBookmark, then hands the viewer's j0 a task that refills the adapter with that bookmark's
 * children, drops the host's excludedBookmark, switches the empty view, shows the back control and
 * puts the parent's title in the header. BookmarkRefreshTask moves through the same shared host
 * state one level up.
 */
package app.layers;

import android.view.View;

import com.soldebex.pdf.Bookmark;
import com.soldebex.pdf.PDFViewCtrl;

import java.util.ArrayList;

import redaction.MapValuesContinuation;

public final class BookmarkClickListener implements View.OnClickListener {
    /**
     * Index into adapter.items of the row this listener was made for.
     */
    public final int position;
    public final BookmarkDialogFragment.BookmarkListAdapter adapter;

    public BookmarkClickListener(BookmarkDialogFragment.BookmarkListAdapter bookmarkListAdapter, int i) {
        this.adapter = bookmarkListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Kept so the host's parent can be put back if the j0 call throws.
        Bookmark previousParent = this.adapter.host.parentBookmark;
        this.adapter.host.parentBookmark = this.adapter.items.get(this.position);
        // A null entry at this row leaves the host's parent null and the list unchanged.
        if (this.adapter.host.parentBookmark != null) {
            PDFViewCtrl pDFViewCtrl = this.adapter.host.pdfViewCtrl;
            // With no viewer or no open document nothing is reloaded, though parentBookmark
            // already holds the clicked row.
            if (pDFViewCtrl != null && pDFViewCtrl.getDoc() != null) {
                try {
                    this.adapter.host.pdfViewCtrl.j0(new PDFViewCtrl.m_2() {
                        @Override
                        public final void run() throws Exception {
                            ArrayList<Bookmark> bookmarks;
                            BookmarkDialogFragment.BookmarkListAdapter listAdapter = BookmarkClickListener.this.adapter;
                            ArrayList<Bookmark> arrayList = new ArrayList<>();
                            boolean HasChildren = Bookmark.HasChildren(listAdapter.host.parentBookmark.a);
                            // A leaf yields an empty list, so the dialog shows its empty view
                            // under the leaf's title.
                            if (HasChildren) {
                                bookmarks = MapValuesContinuation.getBookmarks(listAdapter.host.pdfViewCtrl.getDoc(), listAdapter.host.parentBookmark.b());
                            } else {
                                bookmarks = arrayList;
                            }
                            listAdapter.items.clear();
                            // remove(Object) drops the excluded bookmark by equality if it is
                            // present and otherwise leaves the list as is.
                            bookmarks.remove(listAdapter.host.excludedBookmark);
                            listAdapter.items.addAll(bookmarks);
                            if (listAdapter.host.bookmarks.isEmpty()) {
                                // 0 is View.VISIBLE and 8 is View.GONE.
                                listAdapter.host.emptyView.setVisibility(0);
                            } else {
                                listAdapter.host.emptyView.setVisibility(8);
                            }
                            listAdapter.t();
                            listAdapter.host.backView.setVisibility(0);
                            listAdapter.host.titleView.setText(Bookmark.GetTitle(listAdapter.host.parentBookmark.a));
                        }
                    });
                } catch (Exception e) {
                    // Restores the parent saved above.
                    this.adapter.host.parentBookmark = previousParent;
                }
            }
        }
    }
}
