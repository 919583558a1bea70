/*
 * Results a passcode picker emits: ShowInput carries a code with a flag, ShowError carries a
 * message string, and Dismiss holds no data. The picker's view model sends ShowError with the
 * passcode to be saved.
 */
package com.elvotia.air.login.passcodepicker;

public abstract class PasscodePickerEvent {

    public static final class ShowInput extends PasscodePickerEvent {
        public final String code;
        public final boolean valid;

        public ShowInput(String code, boolean valid) {
            this.code = code;
            this.valid = valid;
        }
    }

    public static final class ShowError extends PasscodePickerEvent {
        public final String message;

        public ShowError(String message) {
            this.message = message;
        }
    }

    public static final class Dismiss extends PasscodePickerEvent {
        /**
         * Dismiss has no fields, so this one shared instance serves every emission.
         */
        public static final Dismiss INSTANCE = new Dismiss();
    }
}
