/*
 * Holds what EditorFieldMediator.initFieldModels needs to carry on after it suspends.
 * invokeSuspend stores the value it is resumed with in result, then calls initFieldModels again
 * and passes this object as the last argument.
 */
package editor;

@gb.e(c = "com.elvotia.air.editor.EditorFieldMediator", f = "EditorFieldMediator.kt", l = 93, m = "initFieldModels")
public final class InitFieldModelsContinuation extends gb.c_2 {
    public EditorFieldMediator currentMediator;
    public EditorFieldMediator savedMediator;
    public int labelState;
    public final EditorFieldMediator mediator;
    public Object result;

    public InitFieldModelsContinuation(EditorFieldMediator editorFieldMediator, gb.c_2 continuation) {
        super(continuation);
        this.mediator = editorFieldMediator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended function.
        this.labelState |= Integer.MIN_VALUE;
        // Only this object is passed through on re-entry; the other three arguments are given as
        // null, null and false.
        return this.mediator.initFieldModels(null, null, false, this);
    }
}
