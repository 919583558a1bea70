package app.submissions.ui2;

import com.elvotia.air.core.entities.SubmissionItemDuration;

@gb.e(c = "com.elvotia.air.editor.submissions.table.cell.duration.SetDurationUseCase", f = "SetDurationUseCase.kt", l = {18, 19}, m = "invoke")
public final class SetDurationContinuation extends gb.c_2 {

    public final SaveDurationUseCase useCase;
    public int labelState;
    public SubmissionItemDuration duration;
    public Object savedResult;
    public SaveDurationUseCase savedUseCase;
    public SetDurationContinuation(final SaveDurationUseCase completion, final gb.c_2 continuationLabel) {
        super(continuationLabel);
        this.useCase = completion;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.savedResult = result;
        this.labelState |= Integer.MIN_VALUE;
        return useCase.saveDuration(null, null, this);
    }
}
