/*
 * Serves as a Koin definition that returns the BaseApplication captured at construction, so every
 * resolution yields that same object.
 */
package callbacks;

import app.base.BaseApplication;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnFieldFunction implements Function2 {
    public final BaseApplication value;

    public ReturnFieldFunction(BaseApplication baseApplication) {
        this.value = baseApplication;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each argument must be of the cast type and non-null, or a cast or null check throws
        // before the value is returned; neither is otherwise used.
        org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        return this.value;
    }
}
