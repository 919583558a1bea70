package com.elvotia.air.login.passcodepicker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth2.SessionManager;
import app.concurrent.Event;
import app.passcode.PassCodeMode;
import app.passcode.PassCodeStep;

import java.util.ArrayList;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Holds passcode entry state across steps. Both strings start empty, never null.
 */
public final class PasscodePickerViewModel extends ViewModel implements KoinComponent {
    public final ArrayList passcodeDigits;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<PassCodeStep> stepState;
    public final MutableLiveData<Event<PasscodePickerEvent>> resultState;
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
        this.errorMessage = new MutableLiveData<>();
        // Has no value until reset() sets FIRST_PASS.
        this.stepState = new MutableLiveData<>();
        this.resultState = new MutableLiveData<>();
        this.confirmPasscode = "";
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Clears only the first-entry state: confirmPasscode, awaitingConfirm, passcodeMode and userId
     * are kept.
     */
    public final void reset() {
        this.passcodeDigits.clear();
        this.enteredPasscode = "";
        // Uses "" rather than null to mean no error.
        this.errorMessage.postValue("");
        this.stepState.postValue(PassCodeStep.FIRST_PASS);
    }
}
