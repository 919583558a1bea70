/*
 * Lets the user add an outline entry through a dialog and writes it both to the PDF and to the
 * outline tree on screen. The outer click builds the dialog, stores it on the fragment and shows
 * it. The show listener then wires the OK button to a save listener, so validation runs on each
 * tap and the dialog closes only after a successful save. All three classes share the fragment's
 * selectedNodes: with none selected the entry goes to the root, and with exactly one it is nested
 * under that node when the node has a bookmark.
 */
package app.viewer.listeners;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.Action;
import com.soldebex.pdf.Bookmark;
import com.soldebex.pdf.Destination;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.tools.R;

import app.layers.BookmarkData;
import app.layers.LayerTreeAdapter;
import app.layers.OutlineNode;
import redaction.ErrorReporter;
import redaction.EventTracker;
import redaction.ViewUtils;

public final class AddOutlineEntryClickListener implements View.OnClickListener {
    /**
     * The outline fragment whose viewer, selection, adapter and dialog fields every step reads or
     * writes; the nested save listener reaches it through this field.
     */
    public final OutlineFragment fragment;

    public AddOutlineEntryClickListener(OutlineFragment outline) {
        fragment = outline;
    }

    @Override
    public void onClick(View view) {
        ErrorReporter.getInstance();
        EventTracker.track("add_outline_entry");
        OutlineFragment outline = fragment;
        // Without a viewer control there is no page count for the hint and no document to write
        // to, so no dialog is shown.
        if (outline.pdfViewCtrl == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

        // The title depends on the selection at the moment of the click: none gives the add-entry
        // title, one the sub-entry title, and two or more leave the dialog untitled.
        if (outline.selectedNodes.isEmpty()) {
            builder.setTitle(R.string.edit_pdf_outline_add_entry);
        } else if (outline.selectedNodes.size() == 1) {
            builder.setTitle(R.string.edit_pdf_outline_add_sub_entry);
        }

        // The fragment's root view is passed only for layout parameters; attachToRoot is false, so
        // the inflated view is not added to it and goes to the builder instead.
        View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.dialog_edit_outline_add_entry, (ViewGroup) outline.getView(), false);
        final EditText edit_text_entry_name = dialogView.findViewById(R.id.dialog_add_entry_name);
        final EditText edit_text_page_number = dialogView.findViewById(R.id.dialog_add_entry_page_number);
        TextInputLayout edit_text_page_number_layout = dialogView.findViewById(R.id.dialog_add_entry_page_number_input_layout);

        // The hint format is filled with 1 and the page count, e.g. 1 and 40 for a 40-page
        // document.
        edit_text_page_number_layout.setHint(String.format(view.getContext().getResources().getString(R.string.dialog_gotopage_number), 1, outline.pdfViewCtrl.getPageCount()));

        builder.setView(dialogView);

        builder.setPositiveButton(outline.getString(R.string.ok), null)
            .setNegativeButton(outline.getString(R.string.cancel), new AddEntryDismissListener());
        // The show listener is set before show() so that it runs for this showing.
        outline.addEntryDialog = builder.create();

        outline.addEntryDialog.setOnShowListener(new AddEntryShowListener(this, edit_text_entry_name, dialogView, edit_text_page_number));
        outline.addEntryDialog.show();
    }

    public static final class AddEntryDismissListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    public static final class AddEntryShowListener implements DialogInterface.OnShowListener {
        public final AddOutlineEntryClickListener listener;
        public final EditText nameField;
        public final View dialogView;
        public final EditText pageField;

        public AddEntryShowListener(AddOutlineEntryClickListener l, EditText _nameField, View _dialogView, EditText _pageField) {
            listener = l;
            nameField = _nameField;
            dialogView = _dialogView;
            pageField = _pageField;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            nameField.requestFocus();

            // the positive button is wired here so the dialog stays open when validation fails
            Button b = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
            b.setOnClickListener(new AddEntrySaveListener(this, dialog));
        }

        /**
         * Runs on every OK tap; it saves and dismisses only when validateEntry accepts both
         * inputs, so a rejected entry leaves the dialog open for correction.
         */
        public static final class AddEntrySaveListener implements View.OnClickListener {
            public final AddEntryShowListener showListener;
            public final DialogInterface dialog;

            public AddEntrySaveListener(AddEntryShowListener asl, DialogInterface d) {
                showListener = asl;
                dialog = d;
            }

            @Override
            public void onClick(View view) {
                View dialogView = showListener.dialogView;
                TextInputLayout nameLayout = dialogView.findViewById(R.id.dialog_add_entry_name_input_layout);
                // Both input layouts have their error display turned off first, so each tap starts
                // from no error state before validateEntry runs.
                nameLayout.setErrorEnabled(false);
                ((TextInputLayout) dialogView.findViewById(R.id.dialog_add_entry_page_number_input_layout)).setErrorEnabled(false);
                String name = showListener.nameField.getText().toString();
                String pageNumber = showListener.pageField.getText().toString();
                if (OutlineFragment.validateEntry(showListener.listener.fragment, dialogView, view.getContext(), name, pageNumber)) {
                    OutlineFragment outline = showListener.listener.fragment;
                    // The fragment is flagged as modified as soon as validation passes, before any
                    // write to the document is attempted.
                    outline.outlineModified = true;

                    PDFViewCtrl pdfViewCtrl = outline.pdfViewCtrl;
                    if (pdfViewCtrl != null) {
                        if (pdfViewCtrl.getDoc() != null) {
                            BookmarkData parent = null;

                            // A parent is taken only when exactly one node is selected; in every
                            // other case it stays null and the bookmark is added at the document
                            // root.
                            if (outline.selectedNodes.size() == 1) {
                                parent = outline.selectedNodes.get(0).content;
                            }

                            PDFDoc doc = outline.pdfViewCtrl.getDoc();
                            BookmarkData bookmarkData = new BookmarkData(doc, null);
                            bookmarkData.title = name;
                            bookmarkData.pageNumber = Integer.parseInt(pageNumber);

                            if (doc != null) {
                                boolean isDocLocked = false;
                                try {
                                    doc.t0();
                                    // isDocLocked records that t0 returned without throwing, so
                                    // the finally block calls closeDocument only in that case.
                                    isDocLocked = true;
                                    // Create returns a raw reference; it is wrapped for
                                    // bookmarkData and also used directly for SetAction and for
                                    // attaching the new bookmark.
                                    long bookmarkRef = Bookmark.Create(doc.i, bookmarkData.title);
                                    bookmarkData.bookmark = new Bookmark(bookmarkRef, doc);
                                    Bookmark.SetAction(bookmarkRef, Action.a(Destination.a(doc.m(bookmarkData.pageNumber))).a);
                                    // nest under the selected entry, otherwise add at the root
                                    if (parent != null && parent.bookmark != null) {
                                        Bookmark.AddChild(parent.bookmark.a, bookmarkRef);
                                    } else {
                                        PDFDoc.AddRootBookmark(doc.i, bookmarkRef);
                                    }
                                } catch (PDFNetException e) {
                                    ErrorReporter.getInstance();
                                    ErrorReporter.report(e);
                                    return;
                                } finally {
                                    if (isDocLocked) {
                                        ViewUtils.closeDocument(doc);
                                    }
                                }
                            }

                            OutlineNode<BookmarkData> node = new OutlineNode<>(bookmarkData);
                            // The tree mirrors the document write: with nothing selected the node
                            // is appended as the last root row, and with one selected the adapter
                            // places it under that node using the fragment's lazyLoadChildren
                            // flag.
                            if (outline.selectedNodes.isEmpty()) {
                                LayerTreeAdapter adapter = outline.outlineAdapter;
                                adapter.nodes.add(node);
                                // The new row's position is the last index, e.g. 7 rows after the
                                // add gives position 6.
                                adapter.notifyItemInserted(adapter.nodes.size() - 1);
                                int index = outline.outlineAdapter.nodes.indexOf(node);
                                outline.outlineView.scrollToPosition(index);
                            } else if (outline.selectedNodes.size() == 1) {
                                OutlineNode<BookmarkData> parentNode = outline.selectedNodes.get(0);
                                outline.outlineAdapter.insertChild(parentNode, node, outline.lazyLoadChildren);
                                // The index is looked up after insertChild because the child's row
                                // position is chosen by the adapter.
                                int index = outline.outlineAdapter.nodes.indexOf(node);
                                outline.outlineView.scrollToPosition(index);
                            }
                        }
                    }

                    // Dismissal happens only here, after a successful save or when there was no
                    // viewer or document to write to.
                    dialog.dismiss();
                }
            }
        }
    }

}
