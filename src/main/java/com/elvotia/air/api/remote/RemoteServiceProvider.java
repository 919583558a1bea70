/*
 * Wraps a RetrofitMainServicesProvider as a no-argument Kotlin function, so callers can put off
 * getting the main services until invoke runs.
 */
package com.elvotia.air.api.remote;

import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider;

public final /* synthetic */ class RemoteServiceProvider implements kotlin.jvm.functions.Function0<Object> {
    public final /* synthetic */ int kind;
    public final /* synthetic */ RetrofitMainServicesProvider provider;

    public /* synthetic */ RemoteServiceProvider(RetrofitMainServicesProvider retrofitMainServicesProvider, int i) {
        this.kind = i;
        this.provider = retrofitMainServicesProvider;
    }

    @Override
    public final Object invoke() {
        // The kind 0 case and the default case both return getMainServices, so kind never changes
        // the result.
        switch (this.kind) {
            case 0:
                return this.provider.getMainServices();
            default:
                return this.provider.getMainServices();
        }
    }
}
