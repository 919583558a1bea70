/*
 * Runs one of several UI actions chosen by an integer type, as a Kotlin Function0 whose branches
 * all return Unit.INSTANCE. The constructor stores a LifecycleOwner target and a data payload.
 * invoke casts both to the classes the chosen type expects, so a caller must pair each type with a
 * matching target and payload, or the cast throws ClassCastException. Types 0 to 3 have their own
 * branches, and any other value runs the list-element link branch.
 */
package app.editor.fields;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.LifecycleOwner;

import app.di2.ListElementFieldItem;
import app.dispatch2.DispatchRunnable;
import app.dispatch3.DispatchLambda;
import app.editor.listitem.NoInlineListFieldItem;
import app.session.ActivityIntentHelper;
import app.submission.local.ActionHandler;
import app.viewmodel2.FilteredSubmissionsContinuation;
import app.viewmodel2.LaunchMode;
import app.viewmodel2.ListItemContinuation;
import app.viewmodel2.LoginViewModel;

import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.core.entities.SubmissionItem;
import com.elvotia.air.editor.R;
import com.elvotia.air.editor.fields.base.scanner.CodeScannerActivity;
import com.elvotia.air.editor.fields.data.string.RichTextEditorActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final LifecycleOwner target;

    public final Object data;

    public ActionCallback(LifecycleOwner owner, Object data, int type) {
        this.type = type;
        this.target = owner;
        this.data = data;
    }

    /**
     * Fixed at construction and read once per invoke to pick the branch, so one instance always
     * runs the same action.
     */
    public final int type;

    /**
     * @noinspection unchecked
     */
    @Override
    public Object invoke() {
        int type = this.type;
        Object data = this.data;
        LifecycleOwner target = this.target;

        // type selects the action this callback runs
        switch (type) {
            // Passes silently=false, so the editor stores the item, validates it and submits it
            // when its raw value differs from the current one. An equal raw value does nothing.
            case 0:
                ((TextBackedFieldEditor<SubmissionItem>) target).updateItem((SubmissionItem) data, false);
                return Unit.INSTANCE;
            case 1: {
                // Reads the scanned text from the payload's a field. A null text, or one the j0
                // check rejects, only shows the not-recognized snackbar, and nothing goes back to
                // the scanner's caller.
                String result = ((P7.m_2) data).a;
                CodeScannerActivity activity = (CodeScannerActivity) target;
                if (result == null || Gc.r_2.j0(result)) {
                    String string = activity.getString(R.string.snackbar_id_not_recognized);
                    activity.showSnackbar(string, true);
                } else {
                    boolean selectionMode = activity.selectionMode;
                    Object viewModelLazy = activity.viewModel;
                    // In selection mode the scanned text starts a lookup instead of being
                    // returned. LIST mode starts a ListItemContinuation with the text and rootId,
                    // and RELATION mode starts a FilteredSubmissionsContinuation with structureIds
                    // and the text. Each receives a callback built on the activity. With selection
                    // mode off, or any other launch mode, the raw text is returned as the result.
                    if (selectionMode && activity.launchMode == LaunchMode.LIST) {
                        LoginViewModel viewModel = (LoginViewModel) ((ab.h_2) viewModelLazy).getValue();
                        long rootId = activity.rootId;
                        ActionHandler handler = new ActionHandler(9, activity);
                        Jc.f_2.b(i0_2.a(viewModel), null,
                                new ListItemContinuation(handler, viewModel, result, rootId, null), 3);
                        // This early return and the shared one after the branches yield the same
                        // value, so the LIST branch ends just like the others.
                        return Unit.INSTANCE;
                    } else if (selectionMode && activity.launchMode == LaunchMode.RELATION) {
                        LoginViewModel viewModel = (LoginViewModel) ((ab.h_2) viewModelLazy).getValue();
                        List<Long> structureIds = activity.structureIds;
                        DispatchLambda callback = new DispatchLambda(7, activity);
                        V0.a_2 scope = i0_2.a(viewModel);
                        Jc.f_2.b(scope, Qc.b_2.o,
                                new FilteredSubmissionsContinuation(callback, viewModel, structureIds, result, null), 2);
                    } else {
                        activity.returnResult(result);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                NoInlineListFieldItem contract =
                        (NoInlineListFieldItem) target;
                ListItem item = (ListItem) data;
                // Only items with a URL do anything, and only when the editor has an
                // actionHandler. The URL string is parsed into a Uri and handed to openUri.
                if (item.hasUrl()) {
                    ActivityIntentHelper handler = contract.actionHandler;
                    if (handler != null) {
                        Uri urlAsUri = Uri.parse(item.getUrl());
                        handler.openUri(urlAsUri);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RichTextEditorActivity activity = (RichTextEditorActivity) target;
                EditText editText = activity.getBinding().editText;
                // The runnable is posted to the main looper with a 200 ms delay, so it runs after
                // this method has already moved the cursor below.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(4, editText), 200L);

                EditText editText2 = activity.getBinding().editText;
                String str = (String) data;
                // Places the cursor after the payload text, so "abc" gives position 3. A null
                // payload puts the cursor at 0.
                editText2.setSelection(str != null ? str.length() : 0);

                return Unit.INSTANCE;
            }
            // Any type other than 0 to 3 lands here and expects a ListElementFieldItem target with
            // ListItem data. The steps match type 2, but on a different target class.
            default: {
                ListElementFieldItem contract =
                        (ListElementFieldItem) target;
                ListItem item = (ListItem) data;
                if (item.hasUrl()) {
                    ActivityIntentHelper handler = contract.actionHandler;
                    if (handler != null) {
                        Uri urlAsUri = Uri.parse(item.getUrl());
                        handler.openUri(urlAsUri);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
