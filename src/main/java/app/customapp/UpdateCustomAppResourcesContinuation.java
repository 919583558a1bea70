/*
 * Resumption frame for CustomAppResourceLoader.loadResources. On resume it stores the incoming
 * value in result and calls loadResources again with this frame. The resourceLoader and syncReport
 * fields hold that call's loader and SyncReport.
 */
package app.customapp;

import app.concurrent.SyncReport;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.login.customapp.UpdateCustomAppResourcesUseCase", f = "UpdateCustomAppResourcesUseCase.kt", l = 27, m = "execute")
public final class UpdateCustomAppResourcesContinuation extends ContinuationImpl {
    public CustomAppResourceLoader resourceLoader;
    public Object result;
    public int label;
    public SyncReport syncReport;
    public final CustomAppResourceLoader loader;

    public UpdateCustomAppResourcesContinuation(CustomAppResourceLoader customAppResourceLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.loader = customAppResourceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, the Kotlin continuation flag marking this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadResources(0L, null, this);
    }
}
