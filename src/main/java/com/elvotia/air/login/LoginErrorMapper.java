/*
 * Maps a login error string to a message resource: a leading "DAERR-" is removed, the rest is
 * looked up by exact name among the ErrorCode constants, and the ordinal of that constant picks
 * the string.
 */
package com.elvotia.air.login;

import app.concurrent.ErrorCode;

import kotlin.text.StringsKt;

public final class LoginErrorMapper {
    public static int toErrorStringRes(String errorString) {
        // Ordinals 0 to 5 map to SSO1000 through SSO1005, and ordinals 6 to 8 map to SSO1007
        // through SSO1009, so from ordinal 6 onward the resource number is the ordinal plus 1001.
        switch (ordinalOf(StringsKt.removePrefix(errorString, "DAERR-"))) {
            case 0:
                return R.string.daErrorSSO1000;
            case 1:
                return R.string.daErrorSSO1001;
            case 2:
                return R.string.daErrorSSO1002;
            case 3:
                return R.string.daErrorSSO1003;
            case 4:
                return R.string.daErrorSSO1004;
            case 5:
                return R.string.daErrorSSO1005;
            case 6:
                return R.string.daErrorSSO1007;
            case 7:
                return R.string.daErrorSSO1008;
            case 8:
                return R.string.daErrorSSO1009;
            // Reached for ordinals 9 and above, and for codes with no matching ErrorCode.
            default:
                return R.string.daErrorUnknown;
        }
    }

    private static int ordinalOf(String name) {
        try {
            // valueOf needs the exact, case-sensitive constant name; an unknown name throws
            // IllegalArgumentException and becomes -1, which falls to the default message.
            return ErrorCode.valueOf(name).ordinal();
        } catch (IllegalArgumentException e) {
            return -1;
        }
    }
}
