/*
 * Key class whose equals and hashCode always throw NullPointerException.
 */
package app.proto;

public final class IdentityKey {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
