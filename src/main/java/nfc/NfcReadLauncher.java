/*
 * Packages one NFC read so it can be started later through b(). The constructor captures the
 * scope, reader, received messages, text, read callback and listener. b() builds an
 * NfcIntentContinuation from them, hands it with the scope to f_2.b, then returns B_2.a. Each call
 * to b() builds a new continuation from the same captured values.
 */
package nfc;

import Jc.f_2;

import ab.B_2;

import android.os.Parcelable;

import androidx.lifecycle.v_2;

import com.elvotia.air.core.entities.torveria.AutomatismListener;

import app.concurrent.EvaluationHost;

import nb.a_2;

public final class NfcReadLauncher implements a_2 {
    public final v_2 scope;
    public final NfcReader reader;
    public final Parcelable[] messages;
    public final String text;
    public final EvaluationHost callback;
    /**
     * Typed as Object but only ever set from the NfcAutomatismListener constructor parameter, so
     * the cast in b() holds.
     */
    public final Object listener;

    public NfcReadLauncher(v_2 scope, NfcReader nfcReader, Parcelable[] messages, String text, EvaluationHost onNfcRead, AutomatismListener.NfcAutomatismListener nfcAutomatismListener) {
        this.scope = scope;
        this.reader = nfcReader;
        this.messages = messages;
        this.text = text;
        this.callback = onNfcRead;
        this.listener = nfcAutomatismListener;
    }

    @Override
    public final Object b() {
        Parcelable[] messages = this.messages;
        Object listener = this.listener;
        // Starts the NFC processing on the given scope with the default context.
        f_2.b(this.scope, null, new NfcIntentContinuation(
                this.reader,
                messages,
                this.text,
                this.callback,
                (AutomatismListener.NfcAutomatismListener) listener,
                null
        ), 3);
        return B_2.a;
    }
}
