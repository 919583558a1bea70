package callbacks;

import app.base.BaseApplication;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Definition factory that checks both arguments are non-null, then always returns the one
 * application instance given at construction.
 */
public final class ReturnFieldFunction implements Function2 {
    public final BaseApplication value;

    public ReturnFieldFunction(BaseApplication baseApplication) {
        this.value = baseApplication;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Zd.a_2 koinScope = (Zd.a_2) obj;
        Wd.a_2 definitionParameters = (Wd.a_2) obj2;
        Intrinsics.f(koinScope, "$this$single");
        Intrinsics.f(definitionParameters, "it");
        return this.value;
    }
}
