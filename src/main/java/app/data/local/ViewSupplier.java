/*
 * Runs one of several no-argument actions, chosen by an integer id, against one captured payload.
 * The branches fetch the workflow-trigger DAO, start a relation save for a view model, read a
 * colour state list or a colour from resources, call into the home activity's flash handle, return
 * the app's package name, bind the placeholder header of a dedicated field screen, set the session
 * dialog flag, or find the text-recognition frame view. Each call repeats its work and keeps
 * nothing.
 */
package app.data.local;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.i0_2;

import app.calendar.CalendarMonthlyFragment;
import app.calendar.CalendarWeeklyFragment;
import app.editor.databinding.FieldLayoutBinding;
import app.editor.databinding.ItemPlaceholderBinding;
import app.editor.fields.NfcItemViewModel;
import app.login.LoginViewModel;
import app.session.SessionStore;
import app.submission.ui.SaveRelationCoroutine;
import app.submission.ui.SubmissionRelationViewModel;
import app.submissions.ui2.DurationEditCellViewHolder;

import com.elvotia.air.base.HomeActivity;
import com.elvotia.air.editor.R;
import com.elvotia.air.editor.fields.base.dedicated_screens.FieldDedicatedScreenFragment;
import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Lambda holder: {@link #switchId} selects the body, {@link #payload} is the captured receiver.
 */
public final class ViewSupplier implements Function0<Object> {

    /**
     * Ids with no case of their own fall to the default branch, which casts the payload to
     * TextRecognitionActivity.
     */
    public final int switchId;
    public final Object payload;

    public ViewSupplier(int switchId, Object payload) {
        this.switchId = switchId;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0: {
                return ((RoomStructureLocalSource) payload).database.getWorkflowTriggerDao();
            }
            case 1: {
                var viewModel = (SubmissionRelationViewModel) payload;
                // Whatever this call returns is discarded; the branch always returns Unit.
                Jc.f_2.b(i0_2.a(viewModel), null, new SaveRelationCoroutine(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                var binding = ((CalendarMonthlyFragment) payload);
                var colorStateList = ResourcesCompat.getColorStateList(
                        binding.getResources(),
                        R.color.field_selectable_text_color,
                        null);
                // getColorStateList may return null when the resource cannot be resolved;
                // checkNotNull turns that into an exception instead of a null result.
                Intrinsics.checkNotNull(colorStateList);
                return colorStateList;
            }
            case 3: {
                var binding = ((CalendarWeeklyFragment) payload);
                var color = ResourcesCompat.getColor(
                        binding.getResources(),
                        R.color.selectionColor,
                        null);
                // The resolved colour is returned boxed as an Integer; getColor throws when the
                // resource id cannot be found.
                return color;
            }
            // Case 4 (clearing a duration cell) is DispatchClickListener's own lambda.
            case 5: {
                var activity = (HomeActivity) payload;
                ((F6.b_2) activity.flashHandleLazy.getValue()).b();
                return Unit.INSTANCE;
            }
            case 6: {
                return ((SessionStore) payload).context.getPackageName();
            }
            // Case 7 (the trigger colour) is NfcItemViewModel's own value.
            case 8: {
                var fragment = (FieldDedicatedScreenFragment) payload;
                // The view binding is read through the fragment's first delegated property, and
                // its included header's root view is bound again as an ItemPlaceholderBinding on
                // every call.
                final KProperty<?>[] properties = FieldDedicatedScreenFragment.delegatedProperties;
                return ItemPlaceholderBinding.bind(
                        ((FieldLayoutBinding) fragment.viewBinding.getValue(fragment, properties[0])).includedHeader.rootView);
            }
            case 9: {
                ((LoginViewModel) payload).showSessionDialog.i(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                // Returns null when the layout has no view with this id.
                return ((TextRecognitionActivity) payload)
                        .findViewById(R.id.activity_text_recognition_frame_layout);
            }
        }
    }
}
