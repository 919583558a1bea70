package app.work;

import java.util.Set;
import java.util.UUID;

/**
 * A class that defines a single unit of work.
 */
public final class OneTimeWorkRequest extends WorkRequest {
    /**
     * The builder passes its id, spec and tag set here unchanged.
     */
    public OneTimeWorkRequest(UUID uuid, E1.z_2 spec, Set set) {
        super(uuid, spec, set);
    }

    /**
     * A {@link WorkRequest.Builder} for {@link OneTimeWorkRequest}s.
     */
    public static final class OneTimeWorkRequestBuilder extends Builder<OneTimeWorkRequestBuilder, OneTimeWorkRequest> {

        public OneTimeWorkRequestBuilder(Class cls) {
            super(cls);
        }

        @Override
        public final OneTimeWorkRequest build() {
            // Each call returns a new request built from the builder's current id, spec and tags.
            return new OneTimeWorkRequest(id, spec, tags);
        }
    }

}
