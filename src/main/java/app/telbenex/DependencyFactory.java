/*
 * Supplies a dependency chosen by kind each time invoke is called. Kinds 2 and 4 build a new
 * object on every call, while 0 and 1 both return the shared app service.
 */
package app.telbenex;

import kotlin.Unit;

import app.threads.ThreadDebouncer;
import app.session.Services;

import com.elvotia.air.core.definitions.remote.AtlantisPayload;

import kotlin.jvm.functions.Function0;

public final class DependencyFactory implements Function0 {
    public final int kind;

    public DependencyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 give the same result.
            case 0:
                return Services.INSTANCE.getAppService();
            case 1:
                return Services.INSTANCE.getAppService();
            case 2:
                // A fresh debouncer on each call, so no two callers share one.
                return new ThreadDebouncer(0L, 3);
            case 3:
                return AtlantisPayload.Companion.serializer();
            case 4:
                return new androidx.databinding.ObservableField<>();
            // Any kind above 4, or below 0, yields Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
