/*
 * Lets the user rename an outline entry or change its target page through a dialog, writing the
 * change to both the PDF bookmark and the on-screen tree. It works only with exactly one selected
 * node. The click pre-fills the dialog from that node, and the show listener wires OK to a save
 * listener. The save listener validates, updates the node and bookmark, and refreshes its row. The
 * add-entry layout and its field ids are reused, and the dialog is kept on the fragment in
 * editEntryDialog.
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
import com.soldebex.pdf.tools.R;

import app.layers.BookmarkData;
import app.layers.OutlineNode;
import redaction.ErrorReporter;
import redaction.EventTracker;
import redaction.ViewUtils;

public final class EditOutlineEntryClickListener implements View.OnClickListener {
    public final OutlineFragment fragment;

    public EditOutlineEntryClickListener(OutlineFragment outline) {
        fragment = outline;
    }

    @Override
    public void onClick(View view) {
        ErrorReporter.getInstance();
        EventTracker.track("edit_outline_entry");
        OutlineFragment outline = fragment;
        // Editing needs a single target, so zero or several selected nodes leave the click without
        // effect.
        if (outline.selectedNodes.size() != 1) {
            return;
        }

        String entryName = outline.selectedNodes.get(0).content.title;
        // The stored page number is shown as text, e.g. 12 becomes "12", so the user edits the
        // current values.
        String page = String.valueOf(outline.selectedNodes.get(0).content.pageNumber);

        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

        builder.setTitle(R.string.edit_pdf_outline_edit_entry);

        LayoutInflater inflater = LayoutInflater.from(outline.E0());
        View dialogView = inflater.inflate(R.layout.dialog_edit_outline_add_entry, (ViewGroup) outline.getView(), false);
        final EditText edit_text_entry_name = dialogView.findViewById(R.id.dialog_add_entry_name);
        final EditText edit_text_page_number = dialogView.findViewById(R.id.dialog_add_entry_page_number);
        TextInputLayout edit_text_page_number_layout = dialogView.findViewById(R.id.dialog_add_entry_page_number_input_layout);

        edit_text_page_number_layout.setHint(String.format(view.getContext().getResources().getString(R.string.dialog_gotopage_number), 1, outline.pdfViewCtrl.getPageCount()));

        edit_text_entry_name.setText(entryName);
        // The cursor is placed after the pre-filled name, so typing appends to it.
        edit_text_entry_name.setSelection(edit_text_entry_name.getText().length());
        edit_text_page_number.setText(page);

        builder.setView(dialogView);
        builder.setPositiveButton(outline.getString(R.string.ok), null)
            .setNegativeButton(outline.getString(R.string.cancel), new EditEntryDismissListener());
        outline.editEntryDialog = builder.create();
        outline.editEntryDialog.setOnShowListener(new EditEntryShowListener(this, edit_text_entry_name, dialogView, edit_text_page_number));
        outline.editEntryDialog.show();
    }

    /**
     * Cancel handler; it only dismisses, so neither the node nor the bookmark changes.
     */
    public static final class EditEntryDismissListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    public static final class EditEntryShowListener implements DialogInterface.OnShowListener {
        public final EditOutlineEntryClickListener listener;
        public final EditText nameField;
        public final View dialogView;
        public final EditText pageField;

        public EditEntryShowListener(EditOutlineEntryClickListener elis, EditText _nameField, View _dialogView, EditText _pageField) {
            listener = elis;
            nameField = _nameField;
            dialogView = _dialogView;
            pageField = _pageField;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            nameField.requestFocus();

            // the positive button is wired here so the dialog stays open when validation fails
            Button b = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
            b.setOnClickListener(new EditEntrySaveListener(this, dialog));
        }

        /**
         * Runs on every OK tap; the dialog closes only after validateEntry accepts the inputs.
         */
        public static final class EditEntrySaveListener implements View.OnClickListener {
            public final EditEntryShowListener showListener;
            public final DialogInterface dialog;

            public EditEntrySaveListener(EditEntryShowListener esl, DialogInterface d) {
                showListener = esl;
                dialog = d;
            }

            @Override
            public void onClick(View view) {
                View dialogView = showListener.dialogView;
                TextInputLayout nameLayout = dialogView.findViewById(R.id.dialog_add_entry_name_input_layout);
                // Error display is turned off on both layouts before validation, so each tap
                // starts from no error state.
                nameLayout.setErrorEnabled(false);
                ((TextInputLayout) dialogView.findViewById(R.id.dialog_add_entry_page_number_input_layout)).setErrorEnabled(false);
                String name = showListener.nameField.getText().toString();
                String pageNumber = showListener.pageField.getText().toString();
                if (OutlineFragment.validateEntry(showListener.listener.fragment, dialogView, view.getContext(), name, pageNumber)) {
                    OutlineFragment outline = showListener.listener.fragment;
                    // The selection is read again at save time; if it no longer holds exactly one
                    // node, the dialog closes with nothing changed.
                    if (outline.selectedNodes.size() == 1) {
                        outline.outlineModified = true;

                        OutlineNode<BookmarkData> node = outline.selectedNodes.get(0);

                        // The in-memory node is updated before the document write, so it keeps the
                        // new values even if the write below fails.
                        node.content.title = name;
                        node.content.pageNumber = Integer.parseInt(pageNumber);

                        PDFDoc doc = node.content.pdfDoc;
                        // A node whose data has no document or no bookmark, like the placeholder
                        // BookmarkData(null, null) built by BookmarkLoader, is changed only in
                        // memory.
                        if (doc != null && node.content.bookmark != null) {
                            boolean isDocLocked = false;
                            try {
                                doc.t0();
                                // isDocLocked records that t0 returned without throwing, so
                                // closeDocument runs only in that case.
                                isDocLocked = true;
                                Bookmark bookmark = node.content.bookmark;
                                Bookmark.SetTitle(bookmark.a, node.content.title);

                                Bookmark bm = node.content.bookmark;
                                // The bookmark's action is replaced with one whose destination is
                                // the new page number.
                                Action action = Action.a(Destination.a(doc.m(node.content.pageNumber)));
                                Bookmark.SetAction(bm.a, action.a);
                            } catch (PDFNetException e) {
                                ErrorReporter.getInstance();
                                ErrorReporter.report(e);
                            } finally {
                                if (isDocLocked) {
                                    ViewUtils.closeDocument(doc);
                                }
                            }
                        }
                        int selectedIdx = outline.outlineAdapter.nodes.indexOf(node);
                        // The row is redrawn at the node's current adapter position whether or not
                        // the document write succeeded.
                        outline.outlineAdapter.notifyItemChanged(selectedIdx);
                    }

                    dialog.dismiss();
                }
            }
        }
    }

}
