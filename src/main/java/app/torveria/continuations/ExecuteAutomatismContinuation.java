/*
 * Frame for the runAutomatism step of RelatedSubmissionsCreator, with four suspension points. It
 * keeps two models, a relation field, a Serializable and three untyped pending values so every
 * stage after a pause still reaches them. Resumption re-enters runAutomatism with this frame.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.Model;
import com.elvotia.air.core.entities.StructureFieldType;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "CreateRelatedSubmissionsActionUseCase.kt", l = {91, 106, 129, 139}, m = "executeAutomatism", c = "com.elvotia.air.domain.usecases.torveria.CreateRelatedSubmissionsActionUseCase")
public final class ExecuteAutomatismContinuation extends ContinuationImpl {

    public Model model2;
    public RelatedSubmissionsCreator useCase;
    public Serializable serializable;
    public int label;
    public Object result;
    public Object pending;
    // Relation field whose configuration the later steps still need after a suspension.
    public StructureFieldType.RelationField relationField;
    public Object pending2;
    public Model model;
    public Object pending3;
    public final RelatedSubmissionsCreator owner;

    public ExecuteAutomatismContinuation(RelatedSubmissionsCreator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the high bit set, a stored label of 3 reads as -2147483645 until the method strips
        // the bit and resumes at state 3.
        this.label |= Integer.MIN_VALUE;
        // The four null arguments only fill the signature; the saved fields supply the real
        // values.
        return owner.runAutomatism(null, null, null, null, this);
    }
}
