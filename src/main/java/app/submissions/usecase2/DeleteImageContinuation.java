package app.submissions.usecase2;

import com.elvotia.air.core.entities.SubmissionItemFile;

import nb.l_2;

@gb.e(c = "com.elvotia.air.domain.usecases.submissions.delete.DeleteImageFileDataUseCase", f = "DeleteImageFileDataUseCase.kt", l = {44, 54, 62}, m = "executeWithId")
public final class DeleteImageContinuation extends gb.c_2 {
    public Object savedState;
    public SubmissionItemFile item;
    public String imageId;
    public l_2 repository;
    public final DeleteImageFileDataUseCase useCase;
    public int labelState;
    public Object lastResult;
    public DeleteImageContinuation(final DeleteImageFileDataUseCase completion, final gb.c_2 continuationLabel) {
        super(continuationLabel);
        this.useCase = completion;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.lastResult = result;
        this.labelState |= Integer.MIN_VALUE;
        return useCase.executeWithId(null, null, null, this);
    }
}
