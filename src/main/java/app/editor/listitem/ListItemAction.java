/*
 * Zero-argument action whose behaviour is chosen by classId. With classId 0, the receiver is taken
 * as a ListFieldBase and the argument as a ListItem. If the item has a URL and the field's
 * actionHandler is set, the URL is parsed and opened through ActivityIntentHelper. Any other
 * classId throws.
 */
package app.editor.listitem;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.ui.StateKt;
import app.editor.fields.BaseFieldEditor;
import app.session.ActivityIntentHelper;

import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.editor.fields.data.lists.ListItemPickerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ListItemAction implements Function0<Unit> {
    /**
     * Selects the branch in invoke; only 0 has a behaviour.
     */
    public final int classId;

    public final androidx.lifecycle.LifecycleOwner receiver;

    public final Object argument;

    public ListItemAction(androidx.lifecycle.LifecycleOwner receiver, Object argument, int classId) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Unit invoke() {
        int i = this.classId;
        Object argument = this.argument;
        androidx.lifecycle.LifecycleOwner receiver = this.receiver;
        switch (i) {
            case 0:
                // Both casts throw ClassCastException when the receiver is not a ListFieldBase or
                // the argument is not a ListItem, so a classId 0 action must be built with those
                // types.
                BaseFieldEditor fieldItem = (ListFieldBase) receiver;
                ListItem item = (ListItem) argument;
                // An item without a URL, or a field with no actionHandler, makes the action a
                // no-op that still returns Unit.
                if (item.hasUrl()) {
                    ActivityIntentHelper activityIntentHelper = fieldItem.actionHandler;
                    if (activityIntentHelper != null) {
                        Uri parse = Uri.parse(item.getUrl());
                        // Throws NullPointerException if parse ever yields null, before openUri is
                        // reached.
                        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                        activityIntentHelper.openUri(parse);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any other classId (the list picker's search) stands in ListItemPickerSearchArm,
                // kept out of the build: no caller builds it.
                throw new IllegalArgumentException("ListItemAction kind " + i);
        }
    }
}
