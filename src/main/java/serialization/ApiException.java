/*
 * Defines IOException subtypes for service-call failures, each passing a defaultsMask to the
 * shared constructor to decide whether message and cause reach IOException. logError picks the log
 * level through Timber: status code 404 goes to debug, everything else to error.
 */
package serialization;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class ApiException extends IOException {
    // Bit 1 of defaultsMask drops the message, bit 2 drops the cause.
    public ApiException(int defaultsMask, String message, Throwable cause) {
        super((defaultsMask & 1) != 0 ? null : message, (defaultsMask & 2) != 0 ? null : cause);
    }

    public static final class RemoteException2 extends ApiException {
        public RemoteException2(int defaultsMask, String message, Throwable cause) {
            super(defaultsMask, message, cause);
        }
    }

    public static final class StatusCodeException extends ApiException {
        public final int statusCode;

        public StatusCodeException(int statusCode, String errorMessage) {
            // Mask 2 keeps the message and drops the cause; statusCode 409 with "bad" gives
            // "Service call failed with status code 409 and error message : bad".
            super(2, "Service call failed with status code " + statusCode + " and error message : " + errorMessage, null);
            this.statusCode = statusCode;
        }
    }

    public static final class WrappedException extends ApiException {
        public WrappedException(int defaultsMask, String message, Throwable cause) {
            super(defaultsMask, message, cause);
        }
    }

    public static final class DefaultException extends ApiException {
        /**
         * Mask 0 keeps both, though both are null here.
         */
        protected DefaultException() {
            super(0, null, null);
        }
    }

    public static final class AuthException extends ApiException {
        public AuthException(int statusCode, AuthError error) {
            // The status code appears only in the message; no field keeps it.
            super(2, "Auth API returned " + statusCode + " with error " + error, null);
        }
    }

    public static final class StateException extends ApiException {
        /** The device's connection state, as the network monitor reports it. */
        public enum State { CONNECTED, UNAVAILABLE, PORTAL }

        public final State state;

        public StateException(State state) {
            // Mask 3 drops message and cause, so state is the only detail carried and getMessage
            // returns null.
            super(3, null, null);
            this.state = state;
        }
    }

    public static final class ValidationException extends ApiException {
        public final ArrayList errors;

        public ValidationException(ArrayList errors) {
            // As with StateException, errors is the only detail carried.
            super(3, null, null);
            this.errors = errors;
        }
    }

    public final void logError() {
        if (this instanceof StatusCodeException) {
            StatusCodeException statusCodeException = (StatusCodeException) this;
            // Status codes in this list are logged at debug level instead of error.
            List<Integer> quietCodes = kotlin.collections.CollectionsKt.listOf(404);
            if (quietCodes.contains(statusCodeException.statusCode)) {
                Timber.d(this);
                return;
            }
        }
        Timber.e(this);
    }
}
