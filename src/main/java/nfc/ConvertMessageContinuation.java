/*
 * Saves NfcReader's record conversion while it is suspended: reader, text, callback and listener,
 * plus an iterator and a record array with its current index and size. On resume, invokeSuspend
 * stores the incoming result, sets the sign bit of label and re-enters NfcReader.readNdefRecords.
 */
package nfc;

import com.elvotia.air.core.entities.torveria.AutomatismListener;

import app.concurrent.EvaluationHost;

import java.util.Iterator;

@gb.e(c = "com.elvotia.air.base.nfc.NfcReader", f = "NfcReader.kt", l = {89}, m = "convertMessageToString")
public final class ConvertMessageContinuation extends gb.c_2 {
    public NfcReader reader;
    public String text;
    public EvaluationHost callback;
    public AutomatismListener.NfcAutomatismListener listener;
    public Iterator iterator;
    public Object[] records;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final NfcReader owner;

    public ConvertMessageContinuation(NfcReader nfcReader, gb.c_2 completion) {
        super(completion);
        this.owner = nfcReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Only this object is passed with real content; the other four arguments are null, and
        // owner selects the reader whose method is re-entered.
        return NfcReader.readNdefRecords(this.owner, null, null, null, null, this);
    }
}
