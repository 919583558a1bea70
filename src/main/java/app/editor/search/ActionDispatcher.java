/*
 * Runs the callback bodies of many screens through one Function1. The constructor captures a
 * lifecycle owner and an integer kind, and invoke switches on kind, casts the owner to that kind's
 * screen and casts the argument to the type that screen delivers. Every branch returns
 * Unit.INSTANCE, so callers only see side effects. A kind that does not match its owner or
 * argument type fails with a ClassCastException only when invoke runs. Kinds 0 to 12 have their
 * own branches, and any other value falls to the default branch, which expects a server picker
 * fragment.
 */
package app.editor.search;


import search.TemporarySearchCleaner;

import Y0.F_2;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import serialization.ApiException;
import serialization.AuthError;

import app.home.UpdateActivity;

import app.base.BaseActivity;

import bb.u_2;

import com.elvotia.air.base.HomeActivity;
import com.elvotia.air.base.home.WebviewFragment;
import com.elvotia.air.editor.R$navigation;
import com.elvotia.air.editor.R$string;
import com.elvotia.air.editor.fields.data.lists.ListItemPickerActivity;
import com.elvotia.air.editor.search.SubmissionSearchActivity;
import com.elvotia.air.editor.search.editor.SubmissionSearchEditorFragment;
import com.elvotia.air.editor.telbenex.TelbeNexFragment;
import com.elvotia.air.login.R$color;
import com.elvotia.air.login.R$drawable;
import com.elvotia.air.login.R$id;
import com.elvotia.air.login.customapppicker.CustomAppPickerFragment;
import com.elvotia.air.login.loginordemo.LoginOrDemoFragment;
import com.elvotia.air.login.loginordemo.LoginOrDemoFragment$LoginSubmitAction;
import com.elvotia.air.login.passcodepicker.PassCodePickerFragment;
import com.elvotia.air.login.password.PasswordFragment;
import com.elvotia.air.login.serverPicker.ServerPickerFragment;
import com.google.android.material.button.MaterialButton;

import editor.fields2.DateField;

import app.concurrent.Event;
import app.concurrent.ResultViewModel;

import app.telbenex.DependencyFactory;

import hostscreens.HostActivity;

import loginui.ManualServerDialog;

import app.moment.ZonedMoment;

import passcodebinding.PassCodeBinding;

import passcodeui.DotUpdater;

import editor.submissions.map.SubmissionMapFragment;

import app.ui.ContextUtilsKt;
import uikit.FragmentNavigation;
import app.ui.MessageType;

import java.util.Iterator;
import java.util.List;

/**
 * Callback shared by several screens; {@code kind} selects which body runs against the captured owner.
 */
public final class ActionDispatcher implements Function1 {
    /**
     * Fixed at construction and read on every invoke to pick the branch.
     */
    public final int kind;
    /**
     * Cast anew in each branch, so it must be the screen class that matches kind.
     */
    public final LifecycleOwner owner;

    /**
     * Nothing checks here that owner suits kind; a wrong pairing surfaces later as a cast failure
     * inside invoke.
     */
    public ActionDispatcher(LifecycleOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument type differs per case: a list, a host activity, a Long, a Boolean, an
        // Event, update info, a moment, a View or a String.
        switch (this.kind) {
            case 0:
                // Case 0 receives the structure ids picked for a search; a null list passes the
                // searchHost read and then fails at the null check below.
                List structureIds = (List) p0;
                int i = SubmissionSearchActivity.DEFAULT_VALUE;
                SubmissionSearchActivity submissionSearchActivity = (SubmissionSearchActivity) this.owner;
                Y0.i_2 searchNavController = (Y0.i_2) submissionSearchActivity.searchHost.getValue();
                int search_nav_graph = R$navigation.search_nav_graph;
                Intrinsics.checkNotNull(structureIds);
                // The ids go into the bundle as a long[] under LIST_STRUCTURE_ID_EXTRA.
                long[] jArrM0 = u_2.m0(structureIds);
                Pair pair = new Pair<>("LIST_STRUCTURE_ID_EXTRA", jArrM0);
                String string = submissionSearchActivity.getString(R$string.structure_picker_fragment_search_title);
                // The bundle carries three extras: the structure ids, the screen title and a
                // picker source of SEARCH.
                Bundle bundle = t0.c_2.b(pair, new Pair<>("SCREEN_TITLE", string), new Pair<>("PICKER_SOURCE_EXTRA", "SEARCH"));
                // Navigation into the search graph happens before the size checks, so the graph
                // opens even for an empty list.
                searchNavController.u(((F_2) searchNavController.B.getValue()).b(search_nav_graph), bundle);
                // For exactly one id, for example [42], a GetStructureContinuation for 42 is
                // started; two or more ids get no extra step.
                if (structureIds.size() == 1) {
                    long jLongValue = ((Number) u_2.F(structureIds)).longValue();
                    D7.a_2.v(submissionSearchActivity).b(new GetStructureContinuation(jLongValue, submissionSearchActivity, null));
                } else if (structureIds.isEmpty()) {
                    // An empty list shows a warning snackbar after the graph has opened.
                    String string2 = submissionSearchActivity.getString(R$string.fragment_search_editor_no_structures);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    ContextUtilsKt.showSnackbarWithDefaults(submissionSearchActivity, string2, MessageType.WARNING, null, null, null, 28);
                }
                return Unit.INSTANCE;
            case 1:
                // Case 1 rejects a null host activity before touching the fragment.
                HostActivity hostActivity = (HostActivity) p0;
                Intrinsics.checkNotNullParameter(hostActivity, "it");
                SubmissionSearchEditorFragment submissionSearchEditorFragment = (SubmissionSearchEditorFragment) this.owner;
                // This request is made before finish(), so it runs while the host activity is
                // still alive.
                L6.b_2.f(submissionSearchEditorFragment).a(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TemporarySearchCleaner.class), null, null);
                hostActivity.finish();
                return Unit.INSTANCE;
            case 2:
                // Case 2 unboxes a Long, so a null argument throws before the listener is checked.
                long jLongValue2 = ((Long) p0).longValue();
                TelbeNexFragment.TelbeNexFragmentListener telbeNexFragmentListener = ((TelbeNexFragment) this.owner).listener5;
                // With no listener set, the selected structure id is dropped without notice.
                if (telbeNexFragmentListener != null) {
                    telbeNexFragmentListener.onStructureSelected(jLongValue2);
                }
                return Unit.INSTANCE;
            case 3:
                // Case 3 acts only on true; false leaves the map screen open.
                boolean zBooleanValue = ((Boolean) p0).booleanValue();
                KProperty<Object>[] mapProperties = SubmissionMapFragment.$$delegatedProperties;
                if (zBooleanValue) {
                    SubmissionMapFragment submissionMapFragment = (SubmissionMapFragment) this.owner;
                    Activity activityP = submissionMapFragment.C0();
                    if (activityP != null) {
                        // -1 is Activity.RESULT_OK, set before finish() so the launching screen
                        // receives it.
                        activityP.setResult(-1);
                    }
                    Activity activityP2 = submissionMapFragment.C0();
                    if (activityP2 != null) {
                        activityP2.finish();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                // Case 4: a null event, or one whose content comes back null, shows nothing.
                Event event = (Event) p0;
                if (event != null) {
                    Boolean bool = (Boolean) event.getContentIfNotHandled();
                    if (bool != null) {
                        boolean zBooleanValue2 = bool.booleanValue();
                        BaseActivity baseActivity = (BaseActivity) this.owner;
                        // true shows the sync-done success snackbar, false the sync-failed
                        // warning.
                        if (zBooleanValue2) {
                            String string3 = baseActivity.getString(com.elvotia.air.v2.base.R$string.sync_progress_done);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            ContextUtilsKt.showSnackbarWithDefaults(baseActivity, string3, MessageType.SUCCESS, null, null, null, 28);
                        } else {
                            String string4 = baseActivity.getString(com.elvotia.air.v2.base.R$string.sync_progress_failed);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            ContextUtilsKt.showSnackbarWithDefaults(baseActivity, string4, MessageType.WARNING, null, null, null, 28);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // Case 5 checks field b first, so when b is 11 the a branch is not considered.
                F6.a_2 updateInfo = (F6.a_2) p0;
                int i2 = updateInfo.b;
                UpdateActivity updateActivity = (UpdateActivity) this.owner;
                if (i2 == 11) {
                    Activity parent = updateActivity.getParent();
                    // If the parent is missing or not a HomeActivity, the downloaded-update notice
                    // is skipped.
                    HomeActivity homeActivity = parent instanceof HomeActivity ? (HomeActivity) parent : null;
                    if (homeActivity != null) {
                        homeActivity.onUpdateDownloaded();
                    }
                } else if (updateInfo.a == 3) {
                    // The uninitialized-manager exception thrown just below is also an Exception,
                    // so it is caught here and logged too.
                    try {
                        F6.b_2 updateManager = updateActivity.appUpdateManager;
                        if (updateManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                            throw null;
                        }
                        // The update type is turned into options before the update flow starts
                        // with the activity's launcher.
                        updateManager.e(updateInfo, updateActivity.updateLauncher, F6.c_2.c(updateActivity.updateType).a());
                    } catch (Exception e) {
                        String message = e.getMessage();
                        // A failure whose message is null is swallowed without a log entry.
                        if (message != null) {
                            updateActivity.getLogSink().log("DAE_UPDATE_ERROR_UPDATE", message, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                // Case 6: true loads the web page; false reports an authentication failure
                // instead.
                boolean zBooleanValue3 = ((Boolean) p0).booleanValue();
                KProperty<Object>[] webviewProperties = WebviewFragment.$$delegatedProperties;
                WebviewFragment webviewFragment = (WebviewFragment) this.owner;
                if (zBooleanValue3) {
                    webviewFragment.loadWebPage();
                } else {
                    // The failure is an AuthException with code -1 and INVALID_GRANT.
                    ApiException.AuthException authException = new ApiException.AuthException(-1, AuthError.INVALID_GRANT);
                    webviewFragment.getClass();
                    // The result is posted only when this check passes; otherwise the false value
                    // has no effect.
                    if (webviewFragment.C0() != null) {
                        ((ResultViewModel) ((Lazy) webviewFragment.resultViewModelDelegate).getValue()).results.i(new Event(ResultViewModel.wrapException(authException)));
                    }
                }
                return Unit.INSTANCE;
            case 7:
                ((DateField) this.owner).setDateValue((ZonedMoment) p0, true, true);
                return Unit.INSTANCE;
            case 8:
                // Case 8 navigates to the passcode picker only after hasLoaded is set and the
                // value is true; values arriving earlier are ignored.
                if (((CustomAppPickerFragment) this.owner).hasLoaded && ((Boolean) p0).booleanValue()) {
                    FragmentNavigation.navigate((CustomAppPickerFragment) this.owner, R$id.action_customAppPickerFragment_to_passCodePickerFragment, null, 6);
                }
                return Unit.INSTANCE;
            case 9:
                // Case 9: true navigates to the stored parentId; false shows the placeholder
                // (VISIBLE, 0) and removes the content (GONE, 8).
                if (((Boolean) p0).booleanValue()) {
                    ((ListItemPickerActivity) this.owner).navigateTo(((ListItemPickerActivity) this.owner).parentId);
                } else {
                    ListItemPickerActivity listItemPickerActivity = (ListItemPickerActivity) this.owner;
                    int i3 = ListItemPickerActivity.ROOT_INDEX;
                    listItemPickerActivity.getBinding().placeholderView.setVisibility(0);
                    listItemPickerActivity.getBinding().contentView.setVisibility(8);
                }
                return Unit.INSTANCE;
            case 10:
                // Case 10 ignores the clicked view beyond its null check and opens the manual
                // server dialog.
                Intrinsics.checkNotNullParameter((View) p0, "it");
                LoginOrDemoFragment loginOrDemoFragment = (LoginOrDemoFragment) this.owner;
                // The callback is bound to setManualServer on this fragment, so the dialog's
                // result goes back to the same instance.
                ManualServerDialog.show(loginOrDemoFragment, new LoginOrDemoFragment$LoginSubmitAction(4, loginOrDemoFragment, LoginOrDemoFragment.class, "setManualServer", "setManualServer(Ljava/lang/String;Ljava/lang/String;Landroid/view/inputmethod/InputMethodManager;Landroid/content/DialogInterface;)V", 0));
                return Unit.INSTANCE;
            case 11:
                // Case 11 receives the current passcode text; a null text fails the check below.
                String str = (String) p0;
                Intrinsics.checkNotNull(str);
                int i4 = R$color.colorPrimary;
                PassCodePickerFragment passCodePickerFragment = (PassCodePickerFragment) this.owner;
                // Empty text tints the confirm icon gray; any text uses the primary color.
                if (str.length() <= 0) {
                    i4 = R$color.gray;
                }
                PassCodeBinding passCodeBinding = ((PassCodePickerFragment) this.owner).binding;
                if (passCodeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int iFindColor = m0.a_2.b(passCodePickerFragment.x1(), i4);
                MaterialButton materialButton = passCodeBinding.confirmButton;
                ColorStateList colorStateListValueOf = ColorStateList.valueOf(iFindColor);
                materialButton.setIconTint(colorStateListValueOf);
                PassCodeBinding passCodeBinding2 = ((PassCodePickerFragment) this.owner).binding;
                if (passCodeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Confirm stays disabled until at least one character is entered.
                passCodeBinding2.confirmButton.setEnabled(str.length() > 0);
                // z compares with passcodeLength, the length from the previous call, which is
                // overwritten with the new length at the end. From 1 to 2, z is true and dot 1
                // animates; from 3 to 2, z is false and resetDotsAfter(1) runs.
                boolean z = str.length() > ((PassCodePickerFragment) this.owner).passcodeLength;
                // z2 marks a jump from four characters straight to none, such as a full clear.
                boolean z2 = str.length() == 0 && ((PassCodePickerFragment) this.owner).passcodeLength == 4;
                int length = str.length();
                // Length 4 animates dot 3 without checking z; the entry is confirmed by
                // PasscodePickerViewModel.dispatchAction itself. Lengths above 4 leave the dots unchanged.
                if (length != 0) {
                    // Lengths 1 to 3 fill the dot at index length-1 when growing, or reset the
                    // dots after that index when shrinking.
                    PassCodePickerFragment passCodePickerFragment2 = (PassCodePickerFragment) this.owner;
                    if (length != 1) {
                        if (length != 2) {
                            if (length != 3) {
                                if (length == 4) {
                                    passCodePickerFragment2.animateDot(3, PassCodePickerFragment.createDotAnimation(passCodePickerFragment2, null, new DotUpdater(passCodePickerFragment2, 3, new DependencyFactory(5)), 1));
                                }
                            } else if (z) {
                                passCodePickerFragment2.animateDot(2, PassCodePickerFragment.createDotAnimation(passCodePickerFragment2, null, new DotUpdater(passCodePickerFragment2, 2, new DependencyFactory(5)), 1));
                            } else {
                                passCodePickerFragment2.resetDotsAfter(2);
                            }
                        } else if (z) {
                            passCodePickerFragment2.animateDot(1, PassCodePickerFragment.createDotAnimation(passCodePickerFragment2, null, new DotUpdater(passCodePickerFragment2, 1, new DependencyFactory(5)), 1));
                        } else {
                            passCodePickerFragment2.resetDotsAfter(1);
                        }
                    } else if (z) {
                        // Only growth to one character shows the delete button, so it appears with
                        // the first digit.
                        PassCodeBinding passCodeBinding3 = ((PassCodePickerFragment) this.owner).binding;
                        if (passCodeBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        passCodeBinding3.deleteButton.setVisibility(0);
                        passCodePickerFragment2.animateDot(0, PassCodePickerFragment.createDotAnimation(passCodePickerFragment2, null, new DotUpdater(passCodePickerFragment2, 0, new DependencyFactory(5)), 1));
                    } else {
                        passCodePickerFragment2.resetDotsAfter(0);
                    }
                } else {
                    // Empty text hides the delete button with INVISIBLE (4), which keeps its
                    // layout space.
                    PassCodeBinding passCodeBinding4 = ((PassCodePickerFragment) this.owner).binding;
                    if (passCodeBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    passCodeBinding4.deleteButton.setVisibility(4);
                    // After a clear from four characters, every dot is set to the empty circle and
                    // animateDot gets -1 with no animation; other drops to zero call
                    // resetDotsAfter(-1).
                    if (z2) {
                        PassCodeBinding passCodeBinding5 = ((PassCodePickerFragment) this.owner).binding;
                        if (passCodeBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        passCodeBinding5.deleteButton.setVisibility(4);
                        Iterator it = ((List) ((PassCodePickerFragment) this.owner).dotViews.getValue()).iterator();
                        while (it.hasNext()) {
                            ((ImageView) it.next()).setImageResource(R$drawable.drawable_passcode_empty_circle);
                        }
                        ((PassCodePickerFragment) this.owner).animateDot(-1, null);
                    } else {
                        ((PassCodePickerFragment) this.owner).resetDotsAfter(-1);
                    }
                }
                ((PassCodePickerFragment) this.owner).passcodeLength = str.length();
                return Unit.INSTANCE;
            case 12:
                // Case 12 clears loading before resetting the view model, then navigates back to
                // the login-or-demo screen.
                Intrinsics.checkNotNullParameter((View) p0, "it");
                PasswordFragment passwordFragment = (PasswordFragment) this.owner;
                passwordFragment.getViewModel().loading.i(Boolean.FALSE);
                passwordFragment.getViewModel().reset();
                FragmentNavigation.navigate(passwordFragment, R$id.action_passwordFragment_to_loginOrDemoFragment, null, 6);
                return Unit.INSTANCE;
            default:
                // Default branch: a null list fails the check; an empty list stays on the server
                // picker, and any server opens the vertical picker.
                List list = (List) p0;
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    FragmentNavigation.navigate((ServerPickerFragment) this.owner, R$id.action_serverPickerFragment_to_verticalPickerFragment, null, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
