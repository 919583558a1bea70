/*
 * Carries the suspended state of SubmissionFileProxy's saveFile between its three suspension
 * points. It keeps the proxy, the file being saved, a temporary file and a context item, and
 * invokeSuspend re-enters saveFile with itself as the continuation.
 */
package app.fields.file;

import com.elvotia.air.core.entities.SubmissionItemFile;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.file.SubmissionFileProxy", f = "SubmissionFileProxy.kt", l = {39, 42, 43}, m = "saveFile")
public final class SaveFileContinuation extends ContinuationImpl {
    // tempFile and contextItem are typed Object so they can hold whatever saveFile keeps across a
    // pause.
    public Object tempFile;
    public final SubmissionFileProxy outerProxy;
    public SubmissionItemFile file;

    public Object result;

    public int state;
    public Object contextItem;

    public SaveFileContinuation(SubmissionFileProxy outer, ContinuationImpl continuation) {
        super(continuation);
        this.outerProxy = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed
        this.state |= 0x80000000;
        return outerProxy.saveFile(null, null, this);
    }
}
