/*
 * TLS adapter built on a list of j_2 delegates, keeping those whose b() returns true. Protocol
 * setup and lookup go to the first kept delegate whose a(socket) accepts the socket. It also
 * builds a td.c_2 from a trust manager and answers cleartext questions from Android's
 * NetworkSecurityPolicy. isSupported requires h_2.a_2.c() and API level 29 or higher.
 */
package platform.android.tls;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import bb.k;

import hd.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import platform.android.tls.h_2;

import rd.i_2;
import rd.j_2;

public final class PlatformTlsAdapter extends h_2 {

    public final ArrayList socketAdapters;
    public static final boolean isSupported;

    static {
        isSupported = h_2.a_2.c() && Build.VERSION.SDK_INT >= 29;
    }

    public PlatformTlsAdapter() {
        // The first slot is an rd.a_2 only under the same condition that sets isSupported;
        // otherwise it is null. The three i_2 entries wrap rd.f_2.f, rd.h_2.a and rd.g_2.a.
        List adapters = k.N(new j_2[]{(!h_2.a_2.c() || Build.VERSION.SDK_INT < 29) ? null : new rd.a_2(), new i_2(rd.f_2.f), new i_2(rd.h_2.a), new i_2(rd.g_2.a)});
        ArrayList arrayList = new ArrayList();
        for (Object adapter : adapters) {
            // Filtering keeps list order, and that order matters because d and f pick the first
            // delegate that accepts a socket.
            if (((j_2) adapter).b()) {
                arrayList.add(adapter);
            }
        }
        this.socketAdapters = arrayList;
    }

    @Override
    public final td.c_2 b(X509TrustManager trustManager) {
        td.c_2 certificateCleaner = null;
        X509TrustManagerExtensions extensions = null;
        // If wrapping throws IllegalArgumentException, extensions stays null and the result falls
        // back to td.a_2 over c(trustManager). Otherwise an rd.b_2 holding both the trust manager
        // and the extensions is returned.
        try {
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException ignored) {
        }
        if (extensions != null) {
            certificateCleaner = new rd.b_2(trustManager, extensions);
        }
        return certificateCleaner == null ? new td.a_2(c(trustManager)) : certificateCleaner;
    }

    @Override
    public final void d(SSLSocket socket, String hostname, List<? extends w_2> protocols) {
        ob.k.f(protocols, "protocols");
        // Linear search for the first delegate accepting this socket; with no match the call
        // silently does nothing.
        Iterator it = this.socketAdapters.iterator();
        Object adapter;
        while (true) {
            if (!it.hasNext()) {
                adapter = null;
                break;
            }
            adapter = it.next();
            if (((j_2) adapter).a(socket)) {
                break;
            }
        }
        j_2 socketAdapter = (j_2) adapter;
        if (socketAdapter != null) {
            socketAdapter.d(socket, hostname, protocols);
        }
    }

    @Override
    public final String f(SSLSocket socket) {
        // Same first-match search as d; with no match, no protocol is reported and null is
        // returned.
        Iterator it = this.socketAdapters.iterator();
        Object adapter;
        while (true) {
            if (!it.hasNext()) {
                adapter = null;
                break;
            }
            adapter = it.next();
            if (((j_2) adapter).a(socket)) {
                break;
            }
        }
        j_2 socketAdapter = (j_2) adapter;
        if (socketAdapter != null) {
            return socketAdapter.c(socket);
        }
        return null;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean h(String hostname) {
        ob.k.f(hostname, "hostname");
        // The answer is per host and comes straight from the platform policy singleton.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
