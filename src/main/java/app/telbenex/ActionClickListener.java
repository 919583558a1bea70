/*
 * Handles clicks for three unrelated screens, chosen by kind. Kind 0 flips every structure in a
 * StructureSelectorFragment's selection, and kind 1 starts a demo login from LoginOrDemoFragment.
 * Any other value appends a keypad digit in PassCodePickerFragment. owner and target are cast
 * according to kind, so a listener built with a mismatched pair throws ClassCastException on its
 * first click. Each branch works through the fragment's view model rather than changing views
 * directly.
 */
package app.telbenex;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

import app.login.DemoLoginCoroutine;
import app.login.LoginViewModel;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;

import com.elvotia.air.api.common.DemoUser;
import com.elvotia.air.login.loginordemo.LoginOrDemoFragment;
import com.elvotia.air.login.passcodepicker.PassCodePickerFragment;
import com.elvotia.air.login.passcodepicker.PasscodePickerViewModel;
import com.google.android.material.button.MaterialButton;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;

import tracing.LogSink;

import buttons.ButtonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 are specific, and every other value takes the
     * passcode branch.
     */
    public final int kind;
    /**
     * Per kind, this is the StructureSelection, the LoginOrDemoFragment, or the
     * PassCodePickerFragment.
     */
    public final Object owner;
    /**
     * Per kind, this is the StructureSelectorFragment, the demo MaterialButton, or the pressed
     * keypad MaterialButton.
     */
    public final Object target;

    public ActionClickListener(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        Object obj = this.owner;
        switch (this.kind) {
            case 0: {
                // Toggles the selection of all structures
                boolean allAreSelected = ((StructureSelection) obj).allAreSelected;
                // Stays empty when the view model has no current selection, so updateSelection
                // then receives an empty list.
                List structures = CollectionsKt.emptyList();
                StructureSelectorFragment structureSelectorFragment = (StructureSelectorFragment) target;
                // The flag read from owner sets the direction. When all are selected, each
                // structure is copied as unselected and the flag becomes false; otherwise all are
                // copied as selected with the flag true. For example, three structures that are
                // all selected become three unselected copies with allAreSelected false.
                if (allAreSelected) {
                    StructureSelectorViewModel structureViewModel = structureSelectorFragment.getViewModel();
                    StructureSelection selection = structureViewModel.getSelection().getValue();
                    if (selection != null) {
                        Iterable<SelectableStructure> iterable = selection.structures;
                        // Presized to the source size, or to 10 when the iterable is not a
                        // Collection.
                        ArrayList<SelectableStructure> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (SelectableStructure selectableStructure : iterable) {
                            list.add(SelectableStructure.copyWithSelection(selectableStructure, false));
                        }
                        structures = list;
                    }
                    structureViewModel.updateSelection(structures, false);
                } else {
                    StructureSelectorViewModel structureViewModel2 = structureSelectorFragment.getViewModel();
                    StructureSelection selection2 = structureViewModel2.getSelection().getValue();
                    if (selection2 != null) {
                        Iterable<SelectableStructure> iterable2 = selection2.structures;
                        ArrayList<SelectableStructure> list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                        for (SelectableStructure selectableStructure2 : iterable2) {
                            list2.add(SelectableStructure.copyWithSelection(selectableStructure2, true));
                        }
                        structures = list2;
                    }
                    structureViewModel2.updateSelection(structures, true);
                }
                return;
            }
            case 1: {
                LoginOrDemoFragment loginOrDemoFragment = (LoginOrDemoFragment) obj;
                ((LogSink) ((Lazy) loginOrDemoFragment.settingsStore).getValue()).putAttribute("is_demo", "true");
                MaterialButton materialButton = (MaterialButton) target;
                ButtonHelper.disable(materialButton);
                LoginViewModel loginViewModel = loginOrDemoFragment.getLoginViewModel();
                // Demo mode is switched on in the session manager before the disconnect and launch
                // below, so the new login starts with it already on.
                loginViewModel.getConnectedSessionManager().setDemoMode(true);
                // Resolves the demo user from the view model's scope or from the root scope
                final DemoUser demoUser = (DemoUser) ((Object) loginViewModel instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) (Object) loginViewModel).getScope()
                        : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(JvmClassMappingKt.getKotlinClass(DemoUser.class), null, null);
                final String username = demoUser.getUsername();
                final String password = demoUser.getPassword();
                final String baseUrl = demoUser.getBaseUrl();
                // Disconnects the current session first, then launches the demo login in the view
                // model's scope on the IO dispatcher; that scope is cancelled when the view model
                // is cleared.
                loginViewModel.disconnect();
                BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DemoLoginCoroutine(loginViewModel, username, password, baseUrl, null));
                return;
            }
            default: {
                PassCodePickerFragment passCodePickerFragment = (PassCodePickerFragment) obj;
                // Ignores presses once the fragment's passcodeLength reaches 4; this branch only
                // reads that field and never changes it.
                if (passCodePickerFragment.passcodeLength >= 4) {
                    return;
                }
                PasscodePickerViewModel passCodeViewModel = passCodePickerFragment.getPassCodeViewModel();
                MaterialButton materialButton2 = (MaterialButton) target;
                Integer digit = (Integer) ((Map) passCodePickerFragment.getKeypadButtons()).get(materialButton2);
                // A button that is not in the keypad map adds the digit 0.
                int digitValue = digit != null ? digit.intValue() : 0;
                passCodeViewModel.passcodeDigits.add(Integer.valueOf(digitValue));
                // Joins the digits with no separator, prefix or suffix and no limit (-1), so [1,
                // 2, 3] becomes "123" and the "..." marker is never reached.
                String passcode = CollectionsKt.joinToString(passCodeViewModel.passcodeDigits, "", "", "", -1, "...", null);
                passCodeViewModel.typedPasscode.setValue(passcode);
                return;
            }
        }
    }
}
