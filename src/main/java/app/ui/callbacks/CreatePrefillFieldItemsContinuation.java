/*
 * Holds the suspended state of createPrefillFieldItems between resumptions: the L$ fields keep its
 * locals, label records the resume point and result receives the value it resumes with.
 * invokeSuspend stores that value, sets the top bit of label and re-enters the factory method with
 * this object as the continuation.
 */
package app.ui.callbacks;

import android.content.Context;

import app.editor.form.FieldSettings;

import java.util.Collection;
import java.util.Iterator;

@gb.e(
        c="com.elvotia.air.editor.prefill.PrefillFieldFactory",
        f="PrefillFieldFactory.kt",
        l={41},
        m="createPrefillFieldItems"
)
public final class CreatePrefillFieldItemsContinuation extends gb.c_2 {
    public Object result;
    public int label;

    public final PrefillFieldFactory outer;

    public PrefillFieldFactory L$0;
    public Context L$1;
    public FieldSettings.FieldContext L$2;
    public Collection L$3;
    public Iterator L$4;

    public CreatePrefillFieldItemsContinuation(PrefillFieldFactory factory, gb.c_2 continuation) {
        super(continuation);
        outer = factory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in 0x80000000 leaves the low bits of label intact, e.g. 1 becomes 0x80000001.
        int i = label;
        // marks the call as resumed
        label = i | 0x80000000;

        return outer.createPrefillFieldItems(null, null, null, null, null, null, this);
    }
}
