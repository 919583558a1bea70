/*
 * Fragment helpers for navigation, toolbar setup, back handling, view visibility, titles and error
 * snackbars. fromTo and setToolbar don't act at once: they capture their arguments in
 * FragmentNavigationCoroutine and SetToolbarCoroutine and start these in the fragment's lifecycle
 * scope. SetToolbarCoroutine calls back into setTitle. The view, title and message helpers look up
 * the host activity first and do nothing when the fragment has none.
 */
package app.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.fragment.NavHostFragment;

import com.elvotia.air.v2.base.R;

import java.util.Arrays;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;

public final class FragmentKt {
    /**
     * Holds the four slide animations, built once when the class loads.
     */
    public static final NavOptions navOptions;

    static {
        int slideInRight = R.anim.slide_in_right;
        int slideOutLeft = R.anim.slide_out_left;
        int slideInLeft = R.anim.slide_in_left;
        int slideOutRight = R.anim.slide_out_right;
        navOptions = new NavOptions(false, false, -1, false, false, slideInRight, slideOutLeft, slideInLeft, slideOutRight);
    }

    /**
     * Bit 2 of mask discards the bundle; for example, mask 6 navigates with null arguments. The
     * navigation is launched on the main dispatcher in the fragment's lifecycle scope.
     */
    public static void fromTo(Fragment fragment, int destinationId, Bundle bundle, int mask) {
        Bundle args = (mask & 2) != 0 ? null : bundle;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // lifecycleScope is cancelled when the fragment's lifecycle is destroyed, so a navigation
        // that hasn't run by then is dropped.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FragmentNavigationCoroutine(fragment, destinationId, args, null, null));
    }

    public static final void hideView(int viewId, Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            View view = activity.findViewById(viewId);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static final void handleBackPress(Fragment fragment, boolean navigateUp, Function1<? super FragmentActivity, Unit> onBack) {
        FragmentActivity activity = fragment.requireActivity();
        // Registering with the fragment as owner ties the callback to the fragment's lifecycle.
        // Because the callback is created enabled, it takes over the back press while registered.
        activity.getOnBackPressedDispatcher().addCallback(fragment, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // onBack runs before navigateUp and receives the host activity.
                onBack.invoke(activity);
                if (navigateUp) {
                    NavHostFragment.Companion.findNavController(fragment).navigateUp();
                }
            }
        });
    }

    public static final void setTitle(Fragment fragment, int titleRes, Object... formatArgs) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // The format arguments are copied into a new array before formatting;
            // SetToolbarCoroutine calls this with none.
            activity.setTitle(activity.getString(titleRes, Arrays.copyOf(formatArgs, formatArgs.length)));
        }
    }

    /**
     * Mask bits replace arguments: 1 drops titleRes, 2 drops title, 8 swaps the icon for the left
     * arrow, and 64 swaps options for a no-op. For example, mask 73 keeps only title, uses the
     * left arrow and ignores options. The coroutine runs once the fragment is resumed, with
     * home-as-up enabled and the action-bar title display off.
     */
    public static void setToolbar(Fragment fragment, Integer num, String str, int i, Function1 options, int mask) {
        Integer titleRes = (mask & 1) != 0 ? null : num;
        String title = (mask & 2) != 0 ? null : str;
        int toolbarId = R.id.view_toolbar_widget;
        int navigationIcon = (mask & 8) != 0 ? R.drawable.ic_left_arrow : i;
        Function1 toolbarOptions;
        if ((mask & 64) != 0) {
            toolbarOptions = toolbar -> Unit.INSTANCE;
        } else {
            toolbarOptions = options;
        }
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(toolbarOptions, "toolbarOptions");
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new SetToolbarCoroutine(fragment, titleRes, title, toolbarId, true, false, navigationIcon, toolbarOptions, null));
    }

    public static final void showView(Fragment fragment, int viewId, Function1<? super View, Unit> onClick) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            View view = activity.findViewById(viewId);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                // Clicks pass the clicked view to onClick, replacing any earlier click listener on
                // that view.
                view.setOnClickListener(onClick::invoke);
            }
        }
    }

    public static final void showCountError(int stringRes, int count, Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // count fills two format arguments, for strings that use the number twice.
            String string = activity.getResources().getString(stringRes, Integer.valueOf(count), Integer.valueOf(count));
            ContextUtilsKt.showSnackbarWithDefaults(activity, string, MessageType.ERROR, null, null, null, 28);
        }
    }

    public static final void showError(int stringRes, Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            String string = activity.getResources().getString(stringRes);
            ContextUtilsKt.showSnackbarWithDefaults(activity, string, MessageType.ERROR, null, null, null, 28);
        }
    }
}
