/*
 * Continuation object for FieldFactory.createFieldItems, with fields for the factory, the context,
 * a list of field types and several Collection and Iterator values. Resuming runs invokeSuspend,
 * which stores the result, marks label and calls createFieldItems again with this object as its
 * last argument.
 */
package editor.fields;

import android.content.Context;

import gb.ContinuationImpl;
import gb.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Holds the state of FieldFactory.createFieldItems between suspension points.
@DebugMetadata(c = "com.elvotia.air.editor.fields.EditorFieldFactory", f = "EditorFieldFactory.kt", l = {66}, m = "createFieldItems")
public final class CreateFieldItemsContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final FieldFactory fieldFactory;
    public Object outerClass;
    public FieldFactory factory;
    public Context context;
    public List fieldTypes;
    public Collection collection;
    public Collection mappedCollection;
    public Iterator iterator;
    public Collection destination;
    public Iterator innerIterator;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.fieldFactory.createFieldItems(null, null, null, null, null, null, null, null, false, this);
    }

    public CreateFieldItemsContinuation(final FieldFactory fieldFactory, final ContinuationImpl continuation) {
        super(continuation);
        this.fieldFactory = fieldFactory;
    }

}
