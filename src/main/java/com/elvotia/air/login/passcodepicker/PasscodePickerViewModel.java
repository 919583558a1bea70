package com.elvotia.air.login.passcodepicker;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import app.auth2.SessionManager;
import app.concurrent.Event;
import app.passcode.PassCodeMode;
import app.passcode.PassCodeStep;

import java.util.ArrayList;

/**
 * Holds passcode entry state across steps. Both strings start empty, never null.
 */
public final class PasscodePickerViewModel extends ViewModel implements Pd.a_2 {
    public final ArrayList passcodeDigits;
    public final G_2<String> errorMessage;
    public final G_2<PassCodeStep> stepState;
    public final G_2<Event<PasscodePickerEvent>> resultState;
    public String confirmPasscode;
    public String enteredPasscode;
    public Long userId;
    public boolean awaitingConfirm;
    public PassCodeMode passcodeMode;
    public final SessionManager repository;

    public PasscodePickerViewModel(SessionManager repository) {
        this.repository = repository;
        this.passcodeDigits = new ArrayList();
        // Starts as "" so later comparisons never see null.
        this.enteredPasscode = "";
        this.errorMessage = new G_2<>();
        // Has no value until reset() sets FIRST_PASS.
        this.stepState = new G_2<>();
        this.resultState = new G_2<>();
        this.confirmPasscode = "";
    }

    @Override // Pd.a_2
    public Od.a_2 getKoin() {
        return Pd.a_2.a_3.a();
    }

    /**
     * Clears only the first-entry state: confirmPasscode, awaitingConfirm, passcodeMode and userId
     * are kept.
     */
    public final void reset() {
        this.passcodeDigits.clear();
        this.enteredPasscode = "";
        // Uses "" rather than null to mean no error.
        this.errorMessage.l("");
        this.stepState.l(PassCodeStep.FIRST_PASS);
    }
}
