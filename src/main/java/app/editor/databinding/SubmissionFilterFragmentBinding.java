/*
 * Builds the filter screen. bind casts the root to ScrollView, and the constructor finds the close
 * button and binds the nested option view. Then, for each of five enums, it inflates one option
 * row per constant into that section's LinearLayout and records the row in an EnumMap keyed by the
 * constant. Rows are created once, at bind time, in declaration order, so each section shows its
 * options in the enum's values() order. The lookup methods only read those maps.
 */
package app.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.elvotia.air.core.entities.CalendarScaleOption;
import com.elvotia.air.core.entities.DisplayOption;
import com.elvotia.air.core.entities.GroupOption;
import com.elvotia.air.core.entities.MapLayerOption;
import com.elvotia.air.core.entities.SubmissionStatus;
import com.elvotia.air.editor.R;

import java.util.EnumMap;
import java.util.Map;

/**
 * View binding of layout/submission_filter_fragment (written by hand: the build runs no binding
 * generator). Each section holds one option row per value of its enum, added when bound; the
 * *View methods return the row of a value.
 */
public final class SubmissionFilterFragmentBinding implements ViewBinding {
    private final ScrollView rootView;
    public final Button submissionFilterFragmentCloseButton;
    public final ViewFilterOptionBinding viewFilterOption;
    /**
     * EnumMap keeps keys in declaration order; get with a null key returns null instead of
     * throwing.
     */
    private final Map<DisplayOption, FilterOptionItemBinding> displayOptions = new EnumMap<>(DisplayOption.class);
    private final Map<GroupOption, FilterOptionItemBinding> groupOptions = new EnumMap<>(GroupOption.class);
    private final Map<MapLayerOption, FilterOptionItemBinding> mapLayerOptions = new EnumMap<>(MapLayerOption.class);
    private final Map<CalendarScaleOption, FilterOptionItemBinding> calendarScaleOptions = new EnumMap<>(CalendarScaleOption.class);
    private final Map<SubmissionStatus, FilterOptionItemBinding> statuses = new EnumMap<>(SubmissionStatus.class);

    private SubmissionFilterFragmentBinding(ScrollView rootView) {
        this.rootView = rootView;
        this.submissionFilterFragmentCloseButton = rootView.findViewById(R.id.submission_filter_fragment_close_button);
        this.viewFilterOption = ViewFilterOptionBinding.bind(rootView.findViewById(R.id.view_filter_option));
        // Each section container must exist in the layout. fill passes the found LinearLayout to
        // inflate with attachToParent true, which throws if that container is null.
        fill(DisplayOption.values(), displayOptions, R.id.submission_filter_display_options);
        fill(GroupOption.values(), groupOptions, R.id.submission_filter_group_options);
        fill(MapLayerOption.values(), mapLayerOptions, R.id.submission_filter_map_layer_options);
        fill(CalendarScaleOption.values(), calendarScaleOptions, R.id.submission_filter_calendar_scale_options);
        fill(SubmissionStatus.values(), statuses, R.id.submission_filter_status_options);
    }

    /**
     * Each row is added to the container immediately because inflate is called with attachToParent
     * true. For example, an enum of three constants leaves three rows in the container and three
     * entries in the map; an enum with no constants adds nothing.
     */
    private <E extends Enum<E>> void fill(E[] values, Map<E, FilterOptionItemBinding> rows, int containerId) {
        LinearLayout container = rootView.findViewById(containerId);
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
        for (E value : values) {
            rows.put(value, FilterOptionItemBinding.inflate(inflater, container, true));
        }
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Every constant gets a row when the binding is built, so these lookups return null only for a
     * null argument.
     */
    public FilterOptionItemBinding displayOptionView(DisplayOption option) {
        return displayOptions.get(option);
    }

    public FilterOptionItemBinding groupOptionView(GroupOption option) {
        return groupOptions.get(option);
    }

    public FilterOptionItemBinding mapLayerOptionView(MapLayerOption option) {
        return mapLayerOptions.get(option);
    }

    public FilterOptionItemBinding calendarScaleOptionView(CalendarScaleOption option) {
        return calendarScaleOptions.get(option);
    }

    public FilterOptionItemBinding statusView(SubmissionStatus status) {
        return statuses.get(status);
    }

    public static SubmissionFilterFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.submission_filter_fragment, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static SubmissionFilterFragmentBinding bind(View rootView) {
        // A root of any other type throws ClassCastException before any section is filled.
        return new SubmissionFilterFragmentBinding((ScrollView) rootView);
    }
}
