/*
 * Handles a tap on one custom app row. It records the row as the adapter's selected holder and
 * tags the fragment's log sink with the app's name and server id. It then marks the picker
 * fragment as loaded, asks the view model to select the app with the fragment's reconnect flag,
 * and shows the row's progress indicator.
 */
package login.customapp;

import android.view.View;

import com.elvotia.air.core.entities.CustomApp;
import com.elvotia.air.login.customapppicker.CustomAppPickerFragment;



public final class CustomAppClickListener implements View.OnClickListener {
    public final CustomAppAdapter adapter;
    public final CustomAppAdapter.CustomAppViewHolder holder;
    /**
     * Captured at bind time and used to index adapter.customApps when tapped.
     */
    public final int position;

    public CustomAppClickListener(CustomAppAdapter customAppAdapter, CustomAppAdapter.CustomAppViewHolder customAppViewHolder, int position) {
        this.adapter = customAppAdapter;
        this.holder = customAppViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.selectedHolder = this.holder;
        CustomApp customApp = this.adapter.customApps.get(this.position);
        CustomAppPickerFragment customAppPickerFragment = this.adapter.fragment;
        customAppPickerFragment.logSinkLazy.getValue().putAttribute("custom_app", customApp.getName());
        // The server id is stored in its string form, since the attribute takes a String.
        customAppPickerFragment.logSinkLazy.getValue().putAttribute("custom_app_server_id", String.valueOf(customApp.getServerId()));
        customAppPickerFragment.hasLoaded = true;
        customAppPickerFragment.getViewModel().selectCustomApp(customApp, customAppPickerFragment.isReconnect);
        // The indicator stays visible until the row is bound again, since binding hides it.
        this.holder.loaderIndicator.setVisibility(View.VISIBLE);
    }
}
