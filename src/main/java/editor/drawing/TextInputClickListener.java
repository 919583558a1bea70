/*
 * Dialog click handler for text on the image drawing screen. It takes the typed text and a color,
 * then either edits an existing text view in the activity's photo editor or adds a new one. It
 * then hides the keyboard and closes the dialog. The color comes from the constructor when given,
 * otherwise from the view model's current options. A non-null view selects the edit path; null
 * selects the add path, which also registers the new view with the graphic manager and shows a
 * help message. A click before activity.photoEditor is set ends in an exception.
 */
package editor.drawing;

import app.ui.ContextUtilsKt;

import I5.c1_2;

import Wa.A_2;
import Wa.D_2;
import Wa.d_2;
import Wa.f_2;
import Wa.i_2;
import Wa.m_2;
import Wa.x_2;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elvotia.air.imageDrawing.ImageDrawingActivity;
import com.elvotia.air.imageDrawing.R;

import java.util.ArrayList;
import java.util.Stack;

import ob.Intrinsics;

public final class TextInputClickListener implements DialogInterface.OnClickListener {
    public final EditText textInput;
    public final ImageDrawingActivity activity;
    public final Integer color;
    public final View view;

    public final InputMethodManager inputMethodManager;

    public TextInputClickListener(final EditText textInput, final ImageDrawingActivity activity, final View view,
              final Integer color, final InputMethodManager inputMethodManager) {

        this.textInput = textInput;
        this.activity = activity;
        this.view = view;
        this.color = color;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void onClick(DialogInterface dialog, final int n) {
        final String string = this.textInput.getText().toString();
        final ImageDrawingActivity activity = this.activity;
        final Integer color = this.color;
        int textColor;
        if (color != null) {
            textColor = color;
        } else {
            // Fall back to the current drawing color, or black when there is none.
            final DrawingOptions options = (DrawingOptions) activity.getViewModel().options.getValue();
            final Integer optionsColor = options != null ? options.color : null;
            textColor = optionsColor == null ? -16777216 : optionsColor;
        }
        final A_2.a_2 colorStyle = A_2.a_2.COLOR;
        final View view = this.view;
        if (view != null) {
            // Update the text of an existing text view.
            final m_2 photoEditor = activity.photoEditor;
            if (photoEditor == null) {
                Intrinsics.m("photoEditor");
                throw null;
            }
            final A_2 styleBuilder = new A_2();
            styleBuilder.a.put(colorStyle, textColor);
            final TextView textView = (TextView) view.findViewById(ja.burhanrashid52.photoeditor.R.id.tvPhotoEditorText);
            if (textView != null) {
                final c1_2 viewState = photoEditor.b;
                // The edit happens only when the view is in the list held by viewState.c and the
                // text is not empty; otherwise the old text stays and the dialog still closes.
                if (((ArrayList) viewState.c).contains(view) && !TextUtils.isEmpty(string)) {
                    textView.setText(string);
                    styleBuilder.a(textView);
                    final f_2 graphicManager = photoEditor.i;
                    graphicManager.a.updateViewLayout(view, view.getLayoutParams());
                    final ArrayList addedViews = (ArrayList) graphicManager.b.c;
                    final int index = addedViews.indexOf(view);
                    // indexOf gives -1 when the view is missing from that list, and the set is
                    // then skipped.
                    if (index > -1) {
                        addedViews.set(index, view);
                    }
                }
            }
        } else {
            // Add a new text view in the center of the editor.
            final m_2 photoEditor = activity.photoEditor;
            if (photoEditor == null) {
                Intrinsics.m("photoEditor");
                throw null;
            }
            final A_2 styleBuilder = new A_2();
            styleBuilder.a.put(colorStyle, textColor);
            final d_2 drawingView = photoEditor.d;
            if (drawingView != null) {
                drawingView.p = false;
                drawingView.s = true;
            }
            // The touch listener and text view are built from parts of photoEditor, and the text
            // and style are applied only when the new view exposes a TextView.
            final i_2 touchListener = new i_2(photoEditor.a, photoEditor.c, photoEditor.h, photoEditor.g, photoEditor.b);
            final c1_2 viewState = photoEditor.b;
            final f_2 graphicManager = photoEditor.i;
            final x_2 textGraphic = new x_2(photoEditor.a, touchListener, viewState, graphicManager);
            final TextView textView = textGraphic.d;
            if (textView != null) {
                textView.setText(string);
                styleBuilder.a(textView);
            }
            photoEditor.f.d();
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            params.addRule(13, -1);
            final View rootView = textGraphic.b;
            // The root view is added to graphicManager.a and appended to the list in
            // managerState.c, so the size passed below already counts it.
            graphicManager.a.addView(rootView, params);
            final c1_2 managerState = graphicManager.b;
            final ArrayList addedViews = (ArrayList) managerState.c;
            addedViews.add(rootView);
            final Stack redoViews = (Stack) managerState.d;
            // The stack in managerState.d is emptied whenever a view is added here; for example,
            // three entries drop to none.
            if (redoViews.size() > 0) {
                redoViews.clear();
            }
            final ImageDrawingActivity listener = graphicManager.c;
            if (listener != null) {
                // Called with D_2.TEXT and the new list size, for example 1 after the first view
                // lands in an empty list; with no listener set, the call is skipped.
                listener.D(D_2.TEXT, addedViews.size());
            }
            // The new root view is stored in viewState.b only after it is registered.
            viewState.b = rootView;
            final String help = activity.getString(R.string.activity_drawing_image_modify_text_help);
            ContextUtilsKt.showMessage(activity, help, null, null, null, null, 30);
        }
        // Both paths reach this point, so the keyboard is hidden and the dialog dismissed even
        // when the edit was skipped; the dialog must be a non-null AlertDialog.
        Intrinsics.checkNotNull(dialog);
        final AlertDialog alertDialog = (AlertDialog) dialog;
        final View currentFocus = alertDialog.getCurrentFocus();
        this.inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
        alertDialog.dismiss();
    }

}
