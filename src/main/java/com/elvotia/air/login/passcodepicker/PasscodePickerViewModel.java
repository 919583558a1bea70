package com.elvotia.air.login.passcodepicker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth2.SessionManager;
import app.concurrent.Event;
import app.passcode.PassCodeMode;
import app.passcode.PassCodeStep;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Holds passcode entry state across steps. Both strings start empty, never null.
 */
public final class PasscodePickerViewModel extends ViewModel implements KoinComponent {
    public final ArrayList passcodeDigits;
    public final MutableLiveData<String> typedPasscode;
    public final MutableLiveData<PassCodeStep> stepState;
    public final MutableLiveData<Event<PasscodePickerEvent>> resultState;
    public String storedPasscode;
    public String enteredPasscode;
    public Long userId;
    public boolean awaitingConfirm;
    public PassCodeMode passCodeMode;
    /** Set once the typed passcode matched the stored one, or the new passcode was typed twice alike. */
    public boolean valid;
    public final SessionManager repository;

    public PasscodePickerViewModel(SessionManager repository) {
        this.repository = repository;
        this.passcodeDigits = new ArrayList();
        // Starts as "" so later comparisons never see null.
        this.enteredPasscode = "";
        this.typedPasscode = new MutableLiveData<>();
        // Has no value until reset() sets FIRST_PASS.
        this.stepState = new MutableLiveData<>();
        this.resultState = new MutableLiveData<>();
        this.storedPasscode = "";
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final SessionManager getSessionRepository() {
        return repository;
    }

    /** The stored passcode a verification compares the typed one with. */
    public final String getPasscode() {
        return storedPasscode;
    }

    /**
     * A keypad key: a digit 0..9 is added (four at most), -1 drops the last one. typedPasscode holds
     * the typed digits; the fourth digit confirms the entry.
     */
    public final void dispatchAction(int key) {
        if (key < 0) {
            if (passcodeDigits.isEmpty()) {
                return;
            }
            passcodeDigits.remove(passcodeDigits.size() - 1);
        } else if (passcodeDigits.size() < 4) {
            passcodeDigits.add(Integer.valueOf(key));
        } else {
            return;
        }
        String passcode = CollectionsKt.joinToString(passcodeDigits, "", "", "", -1, "...", null);
        typedPasscode.setValue(passcode);
        if (passcodeDigits.size() == 4) {
            confirm(passcode);
        }
    }

    /**
     * Verification emits ShowInput with the typed code. Creation keeps the first entry and asks for
     * it again; a second entry alike emits ShowError carrying the passcode to save, another one
     * Dismiss and a new start.
     */
    public final void confirm(String code) {
        if (passCodeMode == PassCodeMode.PASSCODE_VERIFICATION) {
            if (userId == null) {
                throw new IllegalStateException("Should have sessionUserId in ViewModel");
            }
            valid = code.equals(storedPasscode);
            resultState.setValue(new Event<>(new PasscodePickerEvent.ShowInput(code, awaitingConfirm)));
        } else if (stepState.getValue() == PassCodeStep.FIRST_PASS) {
            enteredPasscode = code;
            passcodeDigits.clear();
            typedPasscode.setValue("");
            stepState.setValue(PassCodeStep.SECOND_PASS);
        } else if (enteredPasscode.equals(code)) {
            valid = true;
            resultState.setValue(new Event<>(new PasscodePickerEvent.ShowError(code)));
        } else {
            resultState.setValue(new Event<>(PasscodePickerEvent.Dismiss.INSTANCE));
            reset();
        }
    }

    /** A wrong passcode: the entry starts again. */
    public final void showInvalidPasscode() {
        reset();
    }

    /** The "use biometrics" choice of the passcode creation, kept in the session's preferences. */
    public final void setBiometrics(boolean enabled) {
        repository.getStore().setBiometricEnabled(enabled);
    }

    /**
     * Clears only the first-entry state: storedPasscode, awaitingConfirm, passcodeMode and userId
     * are kept.
     */
    public final void reset() {
        this.passcodeDigits.clear();
        this.enteredPasscode = "";
        // Uses "" rather than null to mean no error.
        this.typedPasscode.postValue("");
        this.stepState.postValue(PassCodeStep.FIRST_PASS);
    }
}
