/*
 * Keeps the suspended state of SubmissionFileProxy's deleteFile work between its two suspension
 * points. The proxy, the collection of files, an iterator over it and the current file are held
 * here so they outlive each pause. invokeSuspend resumes by calling removeFileData with this
 * object as its continuation.
 */
package app.fields.file;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.file.SubmissionFileProxy", f = "SubmissionFileProxy.kt", l = {70, 76}, m = "deleteFile")
public final class DeleteFileContinuation extends ContinuationImpl {
    public SubmissionFileProxy proxyRef;
    // The iterator and the current element are kept together so a pass over files can carry on
    // from the same element after resuming.
    public Iterator iterator;
    public Object file;
    public final SubmissionFileProxy outerProxy;
    public Collection files;

    public Object result;

    public int state;

    public DeleteFileContinuation(SubmissionFileProxy proxy, ContinuationImpl continuation) {
        super(continuation);
        this.outerProxy = proxy;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed
        this.state |= 0x80000000;
        return outerProxy.removeFileData(null, null, this);
    }
}
