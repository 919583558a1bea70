/*
 * Keeps the listener and the resume value of NfcReader's payload handling while it is suspended.
 * On resume, invokeSuspend stores the value, sets the sign bit of label and calls
 * owner.handleNfcPayload again with itself as the last argument.
 */
package nfc;

import com.elvotia.air.core.entities.torveria.AutomatismListener;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.base.nfc.NfcReader", f = "NfcReader.kt", l = {110, 118}, m = "processNfcString")
public final class ProcessNfcStringContinuation extends ContinuationImpl {
    public AutomatismListener.NfcAutomatismListener listener;
    public Object result;
    public int label;
    // The reader this continuation was built for; fixed at construction and used on every resume.
    public final NfcReader owner;

    public ProcessNfcStringContinuation(NfcReader nfcReader, ContinuationImpl completion) {
        super(completion);
        this.owner = nfcReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleNfcPayload(null, null, null, null, this);
    }
}
