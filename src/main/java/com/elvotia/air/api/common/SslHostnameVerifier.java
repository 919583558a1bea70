/*
 * Passes every hostname check straight to CommonFuncKt.verifyHostname and returns its answer
 * unchanged.
 */
package com.elvotia.air.api.common;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class SslHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(final String hostname, final SSLSession session) {
        return CommonFuncKt.verifyHostname(hostname, session);
    }
}
