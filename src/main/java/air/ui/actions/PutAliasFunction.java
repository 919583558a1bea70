package air.ui.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the repository scope's encrypt to a two-argument function. Both arguments must be
 * non-null Strings, or invoke throws.
 */
public final class PutAliasFunction implements Function2<String, String, String> {
    public final SessionUserRepository receiver;

    public PutAliasFunction(SessionUserRepository sessionUserRepository) {
        this.receiver = sessionUserRepository;
    }

    @Override // kotlin.jvm.functions.Function2
    public final String invoke(String parcelIdentifier, String rawValue) {
        String name = (String) parcelIdentifier;
        String value = (String) rawValue;
        Intrinsics.checkNotNullParameter(name, "alias");
        Intrinsics.checkNotNullParameter(value, "value");
        return this.receiver.getScope().encrypt(name, value);
    }
}
