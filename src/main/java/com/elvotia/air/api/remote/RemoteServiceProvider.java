package com.elvotia.air.api.remote;

import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider;

public final /* synthetic */ class RemoteServiceProvider implements nb.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ RetrofitMainServicesProvider provider;

    public /* synthetic */ RemoteServiceProvider(RetrofitMainServicesProvider retrofitMainServicesProvider, int i) {
        this.kind = i;
        this.provider = retrofitMainServicesProvider;
    }

    @Override
    public final Object b() {
        // A kind of 0 takes the list-source path. Any other value builds the main services, so an
        // unexpected kind never fails here.
        switch (this.kind) {
            case 0:
                return DAAListRemoteSource.canProcessAction$lambda$0(this.provider);
            default:
                return RetrofitMainServicesProvider.createMainServices(this.provider);
        }
    }
}
