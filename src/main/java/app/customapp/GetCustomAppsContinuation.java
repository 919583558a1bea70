/*
 * Resumption frame for CustomAppsLoader.loadCustomApps. invokeSuspend records the resumed value in
 * result and re-enters loadCustomApps with this frame, which also carries a loader reference in
 * customAppsLoader.
 */
package app.customapp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.customapp.GetCustomAppsUseCase", f = "GetCustomAppsUseCase.kt", l = {15, 16}, m = "execute")
public final class GetCustomAppsContinuation extends ContinuationImpl {
    public CustomAppsLoader customAppsLoader;
    public Object result;
    public int label;
    public final CustomAppsLoader loader;

    public GetCustomAppsContinuation(CustomAppsLoader customAppsLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.loader = customAppsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin continuation convention for a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadCustomApps(this);
    }
}
