/*
 * Groups the views of a location-picker screen under a ConstraintLayout root. The address field
 * comes with its clear and search buttons, and each of the three map-type choices is held as a
 * whole nested FilterItemBinding rather than a single view. The public constructor only stores the
 * references it receives, so the caller must find every view and build the nested bindings before
 * calling it. getRoot hands back the ConstraintLayout typed as View.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of activity_location_picker_view.xml: the address line, the three map types, the
 * map-type button and the validate button. LocationPickerActivity looks the views up and builds it.
 */
public final class LocationPickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final AppCompatTextView clearButton;
    /**
     * A nested binding, so the option row's own child views are reached through this field rather
     * than directly from this class.
     */
    @NonNull
    public final FilterItemBinding defaultOption;
    @NonNull
    public final FloatingActionButton mapTypePicker;
    @NonNull
    public final FilterItemBinding satelliteOption;
    @NonNull
    public final FilterItemBinding reliefOption;
    @NonNull
    public final ImageButton search;
    @NonNull
    public final AppCompatTextView validateButton;

    public LocationPickerBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText, @NonNull AppCompatTextView clearButton,
                                 @NonNull FilterItemBinding defaultOption, @NonNull FloatingActionButton mapTypePicker,
                                 @NonNull FilterItemBinding satelliteOption, @NonNull FilterItemBinding reliefOption,
                                 @NonNull ImageButton search, @NonNull AppCompatTextView validateButton) {
        this.rootView = rootView;
        this.editText = editText;
        this.clearButton = clearButton;
        this.defaultOption = defaultOption;
        this.mapTypePicker = mapTypePicker;
        this.satelliteOption = satelliteOption;
        this.reliefOption = reliefOption;
        this.search = search;
        this.validateButton = validateButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
