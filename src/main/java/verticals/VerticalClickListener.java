/*
 * Handles a tap on one vertical row. It marks that row as selected in the adapter, tags the log
 * sink with the vertical's short name under "vm", and flags the fragment as having a user choice.
 * It then asks the login view model to select the vertical and shows the row's spinner.
 */
package verticals;


import android.view.View;


import app.login.LoginViewModel;

import com.elvotia.air.core.entities.Vertical;
import com.elvotia.air.login.verticalpicker.VerticalPickerFragment;

import kotlin.jvm.internal.Intrinsics;


import verticals.VerticalAdapter.VerticalViewHolder;

public final class VerticalClickListener implements View.OnClickListener {
    public final VerticalAdapter adapter;

    public final VerticalViewHolder holder;

    public final int position;

    public VerticalClickListener(VerticalAdapter verticalAdapter, VerticalViewHolder verticalViewHolder, int i) {
        this.adapter = verticalAdapter;
        this.holder = verticalViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        VerticalViewHolder verticalViewHolder = this.holder;

        VerticalAdapter verticalAdapter = this.adapter;

        verticalAdapter.selectedHolder = verticalViewHolder;
        Vertical vertical = verticalAdapter.verticals.get(position);

        VerticalPickerFragment verticalPickerFragment = verticalAdapter.fragment;

        // getClass here only forces a null check on the fragment; the same applies to the view
        // model below.
        verticalPickerFragment.getClass();
        Intrinsics.checkNotNullParameter(vertical, "vertical");
        verticalPickerFragment.logSinkLazy.getValue().putAttribute("vm", vertical.getShortName());
        // VerticalNavigationObserver navigates only when this flag is true, so a success value
        // that arrives without a tap does not move on.
        verticalPickerFragment.isVerticalSelected = true;

        LoginViewModel viewModel = verticalPickerFragment.getViewModel();
        viewModel.getClass();
        viewModel.selectVertical(vertical);

        verticalViewHolder.loader.setVisibility(View.VISIBLE);
    }
}
