/*
 * A single Function0 type whose invoke acts on the stored receiver, chosen by the id given at
 * construction. Some ids return something built from the receiver, such as a DAO, a remote
 * service, a view or a list of views. Others close the receiver's activity and return TRUE. Each
 * case casts the receiver to its own type, so a mismatched id and receiver fail with
 * ClassCastException.
 */
package app.data.local;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.background.BackgroundManager;
import app.login.databinding.PassCodeBinding;
import app.ui.callbacks.PrefillEditorFragment;
import app.submission.local.RoomSubmissionSource;

import com.elvotia.air.api.remote.DAAStructureRemoteSource;
import com.elvotia.air.editor.R$id;
import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity;
import com.elvotia.air.editor.telbenex.TelbeNexFragment;
import com.elvotia.air.login.passcodepicker.PassCodePickerFragment;

import editor.submissions.table.SavedPositions;
import editor.fields2.FieldsEnricher;
import editor.fields2.FieldsHost;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import work.scheduling.G_2;

public final class ViewProvider implements Function0 {
    public final int classId;
    public final Object receiver;

    public ViewProvider(int i, Object obj) {
        classId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.classId) {
            case 0:
                // Cases 0, 1 and 3 return a DAO taken from the receiver's database.
                obj = ((CustomAppRoomLocalSource) this.receiver).database.getCustomAppDao();
                break;
            case 1:
                obj = ((RoomStructureLocalSource) this.receiver).database.getWorkflowDao();
                break;
            case 2:
                PrefillEditorFragment prefillEditorFragment = (PrefillEditorFragment) this.receiver;
                // C0 may return null; the activity is finished only when one is returned, and TRUE
                // is returned in both cases.
                final Activity activityOrNull = prefillEditorFragment.C0();
                if (activityOrNull != null) {
                    activityOrNull.finish();
                }
                obj = Boolean.TRUE;
                break;
            case 3:
                obj = ((RoomSubmissionSource) this.receiver).database.getSubmissionItemFileDataDao();
                break;
            case 4:
                TelbeNexFragment.Companion companion = TelbeNexFragment.Companion;
                // Follows the same pattern as case 2: it finishes the activity only when C0
                // returns one.
                final Activity pickerActivity = ((TelbeNexFragment) this.receiver).C0();
                if (pickerActivity != null) {
                    pickerActivity.finish();
                }
                obj = Boolean.TRUE;
                break;
            // Case 5 (a saved cell's height) is SavedPositions' own lazy.
            case 6:
                obj = DAAStructureRemoteSource.mainServicesOf((DAAStructureRemoteSource) this.receiver);
                break;
            case 7:
                // The returned instance is checked for null, so a null result throws instead of
                // being handed on.
                obj = G_2.f(((BackgroundManager) this.receiver).context);
                Intrinsics.checkNotNullExpressionValue(obj, "getInstance(...)");
                break;
            case 8:
                KProperty[] kPropertyArr = TextRecognitionActivity.$$delegatedProperties;
                int i = R$id.activity_text_recognition_bottom_bar_progress;
                // The result is null if the activity's layout has no progress bar with this id.
                obj = (ProgressBar) ((TextRecognitionActivity) this.receiver).findViewById(i);
                break;
            case 9:
                // Builds a new FieldsEnricher around the receiver on every invoke; nothing is
                // cached here.
                obj = new FieldsEnricher((FieldsHost) this.receiver);
                break;
            default:
                PassCodePickerFragment passCodePickerFragment = (PassCodePickerFragment) this.receiver;
                PassCodeBinding passCodeBinding = passCodePickerFragment.binding;
                if (passCodeBinding != null) {
                    // Returns the four passcode views in the order first, second, third, fourth,
                    // so list index 0 is the binding's first view.
                    obj = CollectionsKt.listOf(new ImageView[]{passCodeBinding.first, passCodeBinding.second, passCodeBinding.third, passCodeBinding.fourth});
                    break;
                } else {
                    // A null binding throws UninitializedPropertyAccessException instead of
                    // returning a value.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
        return obj;
    }
}
