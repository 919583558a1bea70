package air.ui.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts removeAlias on the repository's scope to a two-argument function. Both arguments must be
 * non-null Strings, or invoke throws.
 */
public final class RemoveAliasFunction implements Function2 {
    public final SessionUserRepository receiver;

    public RemoveAliasFunction(SessionUserRepository sessionUserRepository) {
        this.receiver = sessionUserRepository;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object parcelIdentifier, Object rawValue) {
        String name = (String) parcelIdentifier;
        String value = (String) rawValue;
        Intrinsics.checkNotNullParameter(name, "alias");
        Intrinsics.checkNotNullParameter(value, "value");
        return this.receiver.scope.removeAlias(name, value);
    }
}
