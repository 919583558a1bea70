/*
 * Wraps a layout's root view and its single button so callers reach the button without a lookup of
 * their own. bind finds the button by id inside the root and refuses to build the binding without
 * it.
 */
package com.elvotia.air.v2.base.databinding;

import android.view.View;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import com.elvotia.air.v2.base.R;

/** View binding of layout fragment_unimplemented_feature (written by hand; a Gradle build generates it). */
public final class FragmentUnimplementedFeatureBinding implements ViewBinding {
    private final View rootView;
    public final Button fragmentDemoGooglePlayButton;

    private FragmentUnimplementedFeatureBinding(View rootView, Button fragmentDemoGooglePlayButton) {
        this.rootView = rootView;
        this.fragmentDemoGooglePlayButton = fragmentDemoGooglePlayButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * No cast is done, so any View type is accepted as root. Only the button lookup can fail, and
     * it fails with a NullPointerException naming the button's id.
     */
    public static FragmentUnimplementedFeatureBinding bind(View rootView) {
        Button button = rootView.findViewById(R.id.fragment_demo_google_play_button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: fragment_demo_google_play_button");
        }
        return new FragmentUnimplementedFeatureBinding(rootView, button);
    }
}
