/*
 * Holds the suspended state of AppUserGroupsUpdater.updateGroups (its saved list, Long and other
 * local, the step label and the last result) between resumptions.
 */
package app.user.sync;

import gb.ContinuationImpl;
import gb.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.user.UpdateAppUserUseCase", f = "UpdateAppUserUseCase.kt", l = {18, 23, 32, 35}, m = "execute")
public final class ExecuteContinuation extends ContinuationImpl {
    public Object L$0;
    public List L$1;
    public Long L$2;
    public int label;
    public Object result;
    public final AppUserGroupsUpdater this$0;

    public ExecuteContinuation(AppUserGroupsUpdater updateAppUserUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = updateAppUserUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption with this continuation, which updateGroups
        // receives instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateGroups(this);
    }
}
