/*
 * Holds the suspended state of FileFieldItem.createRealItems so the call can pause and continue
 * later. The fields keep the item and the last result, and invokeSuspend re-enters createRealItems
 * with this object as its continuation.
 */
package app.fields.file;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.file.FileFieldItem", f = "FileFieldItem.kt", l = 47, m = "createRealItems")
public final class CreateRealItemsContinuation extends ContinuationImpl {
    public FileFieldItem itemRef;
    public final FileFieldItem outerItem;

    public Object result;

    /**
     * Holds the resume label. invokeSuspend sets the sign bit before re-entering.
     */
    public int state;

    public CreateRealItemsContinuation(FileFieldItem item, ContinuationImpl continuation) {
        super(continuation);
        this.outerItem = item;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed
        this.state |= 0x80000000;
        return outerItem.createRealItems(null, this);
    }
}
