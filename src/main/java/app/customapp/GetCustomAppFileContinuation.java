/*
 * Resumption frame for CustomAppFileResolver.loadCustomAppFile. invokeSuspend stores the value it
 * is resumed with in result and calls loadCustomAppFile again with this frame. The frame's
 * fileResolver and fileName fields hold the resolver and file name for that call.
 */
package app.customapp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.customapp.GetCustomAppFileUseCase", f = "GetCustomAppFileUseCase.kt", l = 27, m = "execute")
public final class GetCustomAppFileContinuation extends ContinuationImpl {
    public CustomAppFileResolver fileResolver;
    public String fileName;
    public Object result;
    public int label;
    public final CustomAppFileResolver resolver;

    public GetCustomAppFileContinuation(CustomAppFileResolver resolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which the Kotlin continuation convention uses to mark a
        // frame as resumed rather than newly entered.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.loadCustomAppFile(0L, null, this);
    }
}
