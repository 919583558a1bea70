package app.telbenex;

import ab.Unit;

import app.concurrent.RetryPolicy;
import app.session.Services;

import com.elvotia.air.core.definitions.remote.AtlantisPayload;

import nb.Function0;

/**
 * Lazy factory whose kind chooses the object it creates. StructureAdapter uses kind 0 for its
 * image loader.
 */
public final class DependencyFactory implements Function0 {
    public final int kind;

    public DependencyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return Services.INSTANCE.getAppService();
            case 1:
                return Services.INSTANCE.getAppService();
            case 2:
                return new RetryPolicy(0L, 3);
            case 3:
                return AtlantisPayload.createSerializer();
            case 4:
                return new I0.k<>();
            default:
                // Any unknown kind yields Unit instead of failing.
                return Unit.a;
        }
    }
}
