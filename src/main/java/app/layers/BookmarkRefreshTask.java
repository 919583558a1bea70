/*
 * Moves the bookmark dialog one level up and reloads its list when run as an m_2 task. With no
 * parent, or a parent at indent zero, the dialog returns to the root list and hides the back
 * control. A deeper parent is replaced by its own parent, whose children and title are shown.
 * Either way, host.bookmarks is refilled without the excluded bookmark, and the empty view follows
 * its size.
 */
package app.layers;

import com.soldebex.pdf.Bookmark;
import com.soldebex.pdf.PDFViewCtrl;

import java.util.ArrayList;

import redaction.MapValuesContinuation;

public final class BookmarkRefreshTask implements PDFViewCtrl.m_2 {
    public final BookmarkDialogFragment host;

    public BookmarkRefreshTask(BookmarkDialogFragment bookmarkDialogFragment) {
        this.host = bookmarkDialogFragment;
    }

    @Override
    public final void run() throws Exception {
        ArrayList<Bookmark> bookmarks;
        BookmarkDialogFragment bookmarkDialogFragment = this.host;
        Bookmark bookmark = bookmarkDialogFragment.parentBookmark;
        PDFViewCtrl pDFViewCtrl = bookmarkDialogFragment.pdfViewCtrl;
        // A parent at indent 0 is a top-level bookmark, so the level above it is the root list; a
        // null parent means the root is already shown.
        if (bookmark == null || Bookmark.GetIndent(bookmark.a) <= 0) {
            ArrayList<Bookmark> bookmarks2 = MapValuesContinuation.getBookmarks(pDFViewCtrl.getDoc(), null);
            // Null marks the root, which is what this branch tests for on the next run.
            this.host.parentBookmark = null;
            BookmarkDialogFragment bookmarkDialogFragment2 = this.host;
            bookmarkDialogFragment2.backView.setVisibility(8);
            bookmarks = bookmarks2;
        } else {
            // Step one level up in the bookmark tree
            this.host.parentBookmark = new Bookmark(Bookmark.GetParent(bookmark.a), bookmark.b);
            ArrayList<Bookmark> bookmarks3 = MapValuesContinuation.getBookmarks(pDFViewCtrl.getDoc(), this.host.parentBookmark.b());
            this.host.titleView.setText(Bookmark.GetTitle(this.host.parentBookmark.a));
            // Even when the new parent itself sits at indent zero the root list is still above it,
            // so the back control stays.
            this.host.backView.setVisibility(0);
            bookmarks = bookmarks3;
        }
        // The list is emptied and refilled in place, so any holder of the same reference sees the
        // new rows.
        ArrayList<Bookmark> bookmarkList = this.host.bookmarks;
        bookmarkList.clear();
        // The excluded bookmark is removed by equality, and only if present.
        bookmarks.remove(this.host.excludedBookmark);
        bookmarkList.addAll(bookmarks);
        if (bookmarkList.isEmpty()) {
            this.host.emptyView.setVisibility(0);
        } else {
            this.host.emptyView.setVisibility(8);
        }
        this.host.adapter.t();
    }
}
