/*
 * Continuation object for ImageFieldItem's suspending load that holds the resumed result and the
 * label. On resumption it stores the value, sets the sign bit of label and calls loadItems again
 * with itself as the continuation.
 */
package editor.fields.image;

import gb.ContinuationImpl;
import gb.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.image.ImageFieldItem", f = "ImageFieldItem.kt", l = 80, m = "createRealItems")
public final class CreateRealItemsContinuation extends ContinuationImpl {
    public ImageFieldItem owner;
    public Object result;
    public int label;
    public final ImageFieldItem item;

    public CreateRealItemsContinuation(ImageFieldItem item, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.item = item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.item.loadItems(null, this);
    }
}
