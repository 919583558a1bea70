/*
 * Wraps the filter options view: bind casts the given root to a LinearLayout, and the constructor
 * finds four section layouts by id under it. Each section is passed to its own nested holder,
 * which finds that section's buttons or chips within it. All lookups happen once, at bind time,
 * and the fields only hold the views found then. No listeners or checked state are set here.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvotia.air.editor.R;
import com.elvotia.air.editor.common.components.CheckableConstraintLayout;
import com.google.android.material.chip.ChipGroup;

/**
 * View binding of the view_filter_option part of layout/submission_filter_fragment: the yes/no
 * choices and the structure choice (written by hand: the build runs no binding generator).
 */
public final class ViewFilterOptionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AssignmentFilter viewAssignmentFilter;
    public final TasksFilter viewTasksFilter;
    public final SelectedOnlyFilter viewSelectedOnlyFilter;
    public final StructureFilter viewStructureFilter;

    /**
     * findViewById returns null for an id missing from the layout, so a missing section yields a
     * holder with a null root, and its own lookups then fail.
     */
    private ViewFilterOptionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.viewAssignmentFilter = new AssignmentFilter(rootView.findViewById(R.id.view_assignment_filter));
        this.viewTasksFilter = new TasksFilter(rootView.findViewById(R.id.view_tasks_filter));
        this.viewSelectedOnlyFilter = new SelectedOnlyFilter(rootView.findViewById(R.id.view_selected_only_filter));
        this.viewStructureFilter = new StructureFilter(rootView.findViewById(R.id.view_structure_filter));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewFilterOptionBinding bind(View rootView) {
        // The root must be a LinearLayout; another view type throws ClassCastException here.
        return new ViewFilterOptionBinding((LinearLayout) rootView);
    }

    /**
     * Each yes/no holder searches only within its own section and keeps the true and false choice
     * views.
     */
    public static final class AssignmentFilter {
        public final LinearLayout root;
        public final CheckableConstraintLayout filterAssignmentTrueButton;
        public final CheckableConstraintLayout filterAssignmentFalseButton;

        AssignmentFilter(LinearLayout root) {
            this.root = root;
            this.filterAssignmentTrueButton = root.findViewById(R.id.filter_assignment_true_button);
            this.filterAssignmentFalseButton = root.findViewById(R.id.filter_assignment_false_button);
        }
    }

    public static final class TasksFilter {
        public final LinearLayout root;
        public final CheckableConstraintLayout filterTasksTrueButton;
        public final CheckableConstraintLayout filterTasksFalseButton;

        TasksFilter(LinearLayout root) {
            this.root = root;
            this.filterTasksTrueButton = root.findViewById(R.id.filter_tasks_true_button);
            this.filterTasksFalseButton = root.findViewById(R.id.filter_tasks_false_button);
        }
    }

    public static final class SelectedOnlyFilter {
        public final LinearLayout root;
        public final CheckableConstraintLayout filterSelectedOnlyTrueButton;
        public final CheckableConstraintLayout filterSelectedOnlyFalseButton;

        SelectedOnlyFilter(LinearLayout root) {
            this.root = root;
            this.filterSelectedOnlyTrueButton = root.findViewById(R.id.filter_selected_only_true_button);
            this.filterSelectedOnlyFalseButton = root.findViewById(R.id.filter_selected_only_false_button);
        }
    }

    /**
     * Holds the structure section's select button, the chip group of selected items and the text
     * view in that section.
     */
    public static final class StructureFilter {
        public final LinearLayout root;
        public final Button filterStructureSelectButton;
        public final ChipGroup filterStructureSelected;
        public final TextView filterStructureAllActiveText;

        StructureFilter(LinearLayout root) {
            this.root = root;
            this.filterStructureSelectButton = root.findViewById(R.id.filter_structure_select_button);
            this.filterStructureSelected = root.findViewById(R.id.filter_structure_selected);
            this.filterStructureAllActiveText = root.findViewById(R.id.filter_structure_all_active_text);
        }
    }
}
