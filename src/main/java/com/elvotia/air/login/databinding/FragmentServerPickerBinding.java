/*
 * Binds the server picker layout: its root must be a ConstraintLayout, and three of its children
 * (a LinearLayout, a MaterialButton and a ProgressBar) are looked up by id through
 * FragmentPasswordBinding.require and kept as public final fields.
 */
package com.elvotia.air.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvotia.air.login.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout fragment_server_picker (the server picker). */
public final class FragmentServerPickerBinding implements ViewBinding {
    /**
     * Private, so the only way to get the root is getRoot.
     */
    private final ConstraintLayout rootView;
    public final LinearLayout fragmentServerPickerLayout;
    public final MaterialButton fragmentServerCompanyCodeButton;
    public final ProgressBar fragmentServerProgress;

    private FragmentServerPickerBinding(ConstraintLayout rootView, LinearLayout pickerLayout,
            MaterialButton companyCodeButton, ProgressBar progress) {
        this.rootView = rootView;
        this.fragmentServerPickerLayout = pickerLayout;
        this.fragmentServerCompanyCodeButton = companyCodeButton;
        this.fragmentServerProgress = progress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentServerPickerBinding bind(View rootView) {
        // The cast fails with a ClassCastException if the inflated root is not a ConstraintLayout.
        return new FragmentServerPickerBinding((ConstraintLayout) rootView,
                FragmentPasswordBinding.require(rootView, R.id.fragment_server_picker_layout),
                FragmentPasswordBinding.require(rootView, R.id.fragment_server_company_code_button),
                FragmentPasswordBinding.require(rootView, R.id.fragment_server_progress));
    }
}
