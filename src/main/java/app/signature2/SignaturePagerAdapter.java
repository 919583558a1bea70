/*
 * Supplies the pages of a signature view pager. With saved signatures hidden there is one page, a
 * CheckSessionUserContinuation creation page. Otherwise position 0 is a DrawingViewModel list page
 * and position 1 the creation page. getItem builds each fragment from the options stored by the
 * constructor, and the creation page receives them as bundle arguments. setPrimaryItem runs when
 * the visible page changes: it wires that fragment's listener and toolbar menu handler and
 * retitles the shared toolbar's edit item.
 */
package app.signature2;

import pager.CompleteTaskContinuation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.soldebex.pdf.model.b_2;
import com.soldebex.pdf.tools.R;

import java.util.HashMap;

public final class SignaturePagerAdapter extends CompleteTaskContinuation {

    public final String firstTitle;
    public final String secondTitle;
    public final int color;
    public final float strokeWidth;
    public final boolean showSavedSignature;
    public final boolean signatureFromImage;
    public final boolean signaturePresets;
    public final Toolbar toolbar;
    public final Toolbar secondaryToolbar;
    public final EvaluateFormulaCoroutine colorListener;
    public final boolean pressureSensitive;
    public final boolean storeNewSignature;
    public final boolean persistStoreSignature;
    public final HashMap<Integer, b_2> annotStyles;
    public final EvaluateFormulaCoroutine strokeListener;
    public final int editTitleRes;
    public int[] signatureColors;
    /**
     * Passed on as the typed-signature bundle flag when a creation page is built.
     */
    public boolean typedSignature;
    /**
     * Fragment most recently made primary, so setPrimaryItem can tell a real page change from a
     * repeated call.
     */
    public Fragment currentFragment;

    public SignaturePagerAdapter(FragmentManager fragmentManager,
                          String firstTitle,
                          String secondTitle,
                          Toolbar toolbar,
                          Toolbar secondaryToolbar,
                          int color,
                          float strokeWidth,
                          boolean showSavedSignature,
                          boolean signatureFromImage,
                          boolean signaturePresets,
                          int editTitleRes,
                          EvaluateFormulaCoroutine colorListener,
                          EvaluateFormulaCoroutine strokeListener,
                          boolean pressureSensitive,
                          HashMap<Integer, b_2> annotStyles,
                          boolean storeNewSignature,
                          boolean persistStoreSignature) {
        super(fragmentManager);
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.toolbar = toolbar;
        this.secondaryToolbar = secondaryToolbar;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.showSavedSignature = showSavedSignature;
        this.signatureFromImage = signatureFromImage;
        this.signaturePresets = signaturePresets;
        this.colorListener = colorListener;
        this.strokeListener = strokeListener;
        this.editTitleRes = editTitleRes;
        this.pressureSensitive = pressureSensitive;
        this.annotStyles = annotStyles;
        this.storeNewSignature = storeNewSignature;
        this.persistStoreSignature = persistStoreSignature;
    }

    @Override
    public final int getCount() {
        // Two pages with the saved list, otherwise only the creation page.
        return showSavedSignature ? 2 : 1;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Without the saved list the single page is the creation page, so it takes secondTitle.
        // With the list, a position other than 0 or 1 falls through to null.
        if (showSavedSignature) {
            switch (position) {
                case 0:
                    return firstTitle;
                case 1:
                    return secondTitle;
            }
        } else {
            return secondTitle;
        }
        return null;
    }

    @Override
    public final void setPrimaryItem(ViewPager container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        Fragment fragment = (Fragment) object;
        // setPrimaryItem can be called again for the same page; this identity check makes the
        // rewiring run once per page change.
        if (currentFragment != fragment) {
            currentFragment = fragment;
            if (fragment instanceof DrawingViewModel) {
                DrawingViewModel drawingFragment = ((DrawingViewModel) fragment);
                drawingFragment.strokeListener = strokeListener;
                Context context = container.getContext();
                if (drawingFragment.toolbar != null) {
                    // An action mode still open on the list page is finished and cleared before
                    // resetToolbar, so the page comes back with its plain toolbar.
                    if (drawingFragment.actionMode != null) {
                        drawingFragment.actionMode.finish();
                        drawingFragment.actionMode = null;
                    }
                    drawingFragment.resetToolbar();
                    // A fresh menu handler is attached every time this page becomes primary, bound
                    // to the current fragment and the pager's context.
                    drawingFragment.toolbar.setOnMenuItemClickListener(new ConditionEvaluator(drawingFragment, context));
                }

                // change the title of the edit item
                toolbar.getMenu().findItem(R.id.controls_action_edit).setTitle(R.string.tools_qm_edit);
            } else if (fragment instanceof CheckSessionUserContinuation) {
                CheckSessionUserContinuation signatureFragment = ((CheckSessionUserContinuation) fragment);
                // Plain fields are not kept when a fragment is restored without getItem, so the
                // listener is set again here.
                signatureFragment.colorListener = colorListener;
                Context context = container.getContext();
                if (signatureFragment.toolbar != null) {
                    signatureFragment.toolbar.setOnMenuItemClickListener(new GetStructureContinuation(signatureFragment));
                }

                // set the title of the edit item from the given resource
                toolbar.getMenu().findItem(R.id.controls_action_edit).setTitle(editTitleRes);
            }
            // Whichever page becomes primary, the main toolbar is shown and the secondary one
            // hidden.
            toolbar.setVisibility(View.VISIBLE);
            secondaryToolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public final Fragment getItem(int position) {
        // Position 0 is the list page only when saved signatures are shown. Any other position, or
        // any position without the list, gets a new creation page.
        if (showSavedSignature) {
            switch (position) {
                case 0:
                    // The list page gets its toolbars and listener as fields rather than bundle
                    // arguments.
                    DrawingViewModel drawingFragment = new DrawingViewModel();
                    drawingFragment.toolbar = toolbar;
                    drawingFragment.secondaryToolbar = secondaryToolbar;
                    drawingFragment.strokeListener = strokeListener;
                    return drawingFragment;
                default:
                    return createSignatureFragment();
            }
        } else {
            return createSignatureFragment();
        }
    }

    public final CheckSessionUserContinuation createSignatureFragment() {
        // Values are read when the fragment is built, so later changes to typedSignature or
        // signatureColors reach only fragments created afterwards.
        boolean typeSignature = typedSignature;
        int[] colors = this.signatureColors;
        CheckSessionUserContinuation signatureFragment = new CheckSessionUserContinuation();
        // Options go into arguments, which the fragment manager keeps when it recreates the
        // fragment. The listener and toolbar set below are plain fields.
        Bundle args = new Bundle();
        args.putInt("bundle_color", color);
        args.putFloat("bundle_stroke_width", strokeWidth);
        args.putBoolean("bundle_signature_from_image", signatureFromImage);
        args.putBoolean("bundle_typed_signature", typeSignature);
        args.putBoolean("bundle_signature_presets", signaturePresets);
        args.putBoolean("bundle_show_saved_signature", showSavedSignature);
        args.putBoolean("bundle_pressure_sensitive", pressureSensitive);
        args.putBoolean("bundle_store_new_signature", storeNewSignature);
        args.putBoolean("bundle_persist_store_signature", persistStoreSignature);
        // The style map is stored as a Serializable under its own key.
        args.putSerializable("annot_style_property", annotStyles);
        args.putIntArray("bundle_signature_colors", colors);
        signatureFragment.setArguments(args);
        signatureFragment.colorListener = colorListener;
        signatureFragment.toolbar = toolbar;
        return signatureFragment;
    }
}
