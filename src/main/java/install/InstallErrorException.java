package install;

import di.AppSetup;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

/**
 * [Exception] thrown in case of installing failure.
 */
public final class InstallErrorException extends o5.b_2 {

    /**
     * @param errorCode an [Int] value, one of the install error codes.
     * @throws IllegalArgumentException if errorCode is 0.
     */
    public InstallErrorException(int errorCode) {
        // The Status and its message are built before the zero check, because the super call has
        // to come first; a zero code still throws after that.
        super(new Status(errorCode, buildMessage(errorCode), null, null));
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    private static String buildMessage(int errorCode) {
        // Detail text is added only when both lookup tables hold the code; otherwise the detail
        // part is left empty.
        String messageOrDefault = (I6.a_2.a.containsKey(errorCode) && I6.a_2.b.containsKey(errorCode))
                ? AppSetup.joinFourStrings((String) I6.a_2.a.get(errorCode),
                        " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#",
                        (String) I6.a_2.b.get(errorCode),
                        ")")
                : "";

        return String.format(Locale.getDefault(), "Install Error(%d): %s", errorCode, messageOrDefault);
    }
}
