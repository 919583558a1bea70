/*
 * Continuation object for FieldViewFactory.createField. It keeps the factory, the resume result,
 * an int label and fields for that call's values. Resuming runs invokeSuspend, which stores the
 * result, marks label and calls createField again with this object as its last argument.
 */
package editor.fields;

import android.content.Context;

import gb.ContinuationImpl;
import gb.DebugMetadata;

// Holds the state of FieldViewFactory.createField between suspension points.
@DebugMetadata(c = "com.elvotia.air.editor.fields.FieldFactory", f = "FieldFactory.kt", l = {135, 175, 179}, m = "createField")
public final class CreateFieldContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public CreateFieldContinuation(final FieldViewFactory fieldViewFactory,
            final ContinuationImpl continuation) {
        super(continuation);
        this.fieldViewFactory = fieldViewFactory;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.fieldViewFactory.createField(null, false, null,
                null, null, false, false, this);
    }

    public final FieldViewFactory fieldViewFactory;
    public Object structureField;
    public Object value;
    public boolean editable;
    public FieldViewFactory.FieldContext fieldContext;
    public String text;
    public Context context;
}
