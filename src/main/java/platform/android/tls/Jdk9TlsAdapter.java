/*
 * TLS adapter that sets and reads ALPN application protocols through the SSLParameters and
 * SSLSocket methods added in Java 9. A static block decides isSupported once, at class load. d
 * writes the offered protocol names onto a socket, and f reads back the negotiated one.
 */
package platform.android.tls;

import Gc.m_2;

import bb.o_2;

import hd.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import ob.k;

import platform.android.tls.h_2;

public final class Jdk9TlsAdapter extends h_2 {

    public static final boolean isSupported;

    static {
        // When the specification version parses through m_2.O, support means 9 or higher, so "11"
        // gives true. A missing property or a null parse instead probes for
        // SSLSocket.getApplicationProtocol by reflection, and NoSuchMethodException leaves support
        // false.
        String property = System.getProperty("java.specification.version");
        Integer version = null;
        if (property != null) {
            version = m_2.O(property);
        }
        boolean supported = false;
        if (version != null) {
            if (version.intValue() >= 9) {
                supported = true;
            }
        } else {
            try {
                SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
                supported = true;
            } catch (NoSuchMethodException ignored) {
            }
        }
        isSupported = supported;
    }

    @Override
    public final void d(SSLSocket socket, String hostname, List<w_2> protocols) {
        k.f(protocols, "protocols");
        SSLParameters sslParameters = socket.getSSLParameters();
        ArrayList filtered = new ArrayList();
        for (Object protocol : protocols) {
            // HTTP_1_0 is dropped before names are collected; the other entries keep their order.
            if (((w_2) protocol) != w_2.HTTP_1_0) {
                filtered.add(protocol);
            }
        }
        ArrayList protocolNames = new ArrayList(o_2.m(filtered, 10));
        Iterator it = filtered.iterator();
        while (it.hasNext()) {
            // Each remaining protocol contributes its i field as the name passed to
            // setApplicationProtocols.
            protocolNames.add(((w_2) it.next()).i);
        }
        sslParameters.setApplicationProtocols((String[]) protocolNames.toArray(new String[0]));
        // Writing the parameters back with setSSLParameters is what applies the protocol list to
        // the socket.
        socket.setSSLParameters(sslParameters);
    }

    @Override
    public final String f(SSLSocket socket) {
        // A null or empty result and UnsupportedOperationException all map to null, meaning no
        // protocol is reported.
        try {
            String applicationProtocol = socket.getApplicationProtocol();
            if (applicationProtocol != null && !applicationProtocol.equals("")) {
                return applicationProtocol;
            }
            return null;
        } catch (UnsupportedOperationException ignored) {
            return null;
        }
    }
}
