/*
 * Serializable value types that createLoginIntent sends to the login deep link as
 * LOGIN_QUERY_EXTRA. There are four variants, each with its own fields: an authentication-error
 * context, a change-project request, a reconnect request and a field-less select-user singleton.
 * Each variant defines equality and hashCode over all of its fields, so two queries built from the
 * same values compare equal. Each also has a readable toString.
 */
package app.navigation;

import com.elvotia.air.core.definitions.remote.DAAServer;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class SessionQuery implements Serializable {
    public static final class AuthErrorQuery extends SessionQuery {
        /**
         * Nullable: the constructor does not check it, equals compares it null-safely and hashCode
         * uses 0 for null.
         */
        public final DAAServer server;
        public final String platformUrl;
        public final String username;
        public final boolean isSSO;

        public AuthErrorQuery(DAAServer server, String platformUrl, String username, boolean isSSO) {
            super();
            // Only these two strings are required, which is why hashCode calls their hashCode
            // without guards.
            Intrinsics.checkNotNullParameter(platformUrl, "platformUrl");
            Intrinsics.checkNotNullParameter(username, "username");
            this.server = server;
            this.platformUrl = platformUrl;
            this.username = username;
            this.isSSO = isSSO;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AuthErrorQuery)) {
                return false;
            }
            AuthErrorQuery authErrorQuery = (AuthErrorQuery) obj;
            if (!Intrinsics.areEqual(this.server, authErrorQuery.server)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.platformUrl, authErrorQuery.platformUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.username, authErrorQuery.username)) {
                return false;
            }
            if (this.isSSO == authErrorQuery.isSSO) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            DAAServer server = this.server;
            int serverHash = 0;
            if (server != null) {
                serverHash = server.hashCode();
            }
            // Example: server null, platformUrl hash p, username hash u and isSSO true give ((0 *
            // 31 + p) * 31 + u) * 31 + 1231.
            return (((serverHash * 31 + this.platformUrl.hashCode()) * 31 + this.username.hashCode()) * 31) + (this.isSSO ? 1231 : 1237);
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("AuthErrorQuery(server=");
            stringBuilder.append(this.server);
            stringBuilder.append(", platformUrl=");
            stringBuilder.append(this.platformUrl);
            stringBuilder.append(", username=");
            stringBuilder.append(this.username);
            stringBuilder.append(", isSSO=");
            stringBuilder.append(this.isSSO);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    public static final class ChangeProjectQuery extends SessionQuery {
        public final long previousUserId;

        public ChangeProjectQuery(long previousUserId) {
            this.previousUserId = previousUserId;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangeProjectQuery)) {
                return false;
            }
            return this.previousUserId == ((ChangeProjectQuery) obj).previousUserId;
        }

        public final int hashCode() {
            long id = this.previousUserId;
            // Folds the long to 32 bits as Long.hashCode does. Example: previousUserId 1 gives 1,
            // and -1 gives 0, because its high and low halves cancel out.
            return (int) (id ^ (id >>> 32));
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("ChangeProjectQuery(previousUserId=");
            stringBuilder.append(this.previousUserId);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    public static final class ReconnectUserQuery extends SessionQuery {
        public final long userId;
        /**
         * Boxed and nullable, unlike userId; null and a value are kept apart in equals.
         */
        public final Long previousUserId;

        public ReconnectUserQuery(long userId, Long previousUserId) {
            this.userId = userId;
            this.previousUserId = previousUserId;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReconnectUserQuery)) {
                return false;
            }
            ReconnectUserQuery reconnectUserQuery = (ReconnectUserQuery) obj;
            if (this.userId != reconnectUserQuery.userId) {
                return false;
            }
            // Null-safe, so two queries that both have no previousUserId compare equal.
            if (!Intrinsics.areEqual(this.previousUserId, reconnectUserQuery.previousUserId)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            long id = this.userId;
            int userHash = ((int) (id ^ (id >>> 32))) * 31;
            Long previousId = this.previousUserId;
            // Long.hashCode applies the same 32-bit fold that is applied to userId above; null
            // contributes 0.
            return userHash + (previousId == null ? 0 : previousId.hashCode());
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("ReconnectUserQuery(userId=");
            stringBuilder.append(this.userId);
            stringBuilder.append(", previousUserId=");
            stringBuilder.append(this.previousUserId);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    public static final class SelectUserQuery extends SessionQuery {
        /**
         * Shared instance for callers; the class has no fields, so every instance carries the same
         * information.
         */
        public static final SelectUserQuery INSTANCE = new SelectUserQuery();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality goes by type, not by identity, so a copy made by deserialization still
            // equals INSTANCE.
            if (obj instanceof SelectUserQuery) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            // A constant hash is consistent with equals, since all instances are equal.
            return -269724178;
        }

        public final String toString() {
            return "SelectUserQuery";
        }
    }
}
