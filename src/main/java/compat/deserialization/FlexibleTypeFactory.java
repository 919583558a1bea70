/*
 * Declares one factory method that builds a z_2 from a p_2, an identifier string and two G_2
 * bounds. The nested singleton passes each argument to k.f and then always throws
 * IllegalArgumentException, so it never returns a value.
 */
package compat.deserialization;

import Yb.p_2;
import ob.k;
import uc.G_2;
import uc.z_2;

public interface FlexibleTypeFactory {
    z_2 createFlexibleType(p_2 proto, String flexibleId, G_2 lowerBound, G_2 upperBound);

    final class ThrowingFlexibleTypeFactory implements FlexibleTypeFactory {
        public static final ThrowingFlexibleTypeFactory INSTANCE = new ThrowingFlexibleTypeFactory();

        @Override
        public final z_2 createFlexibleType(p_2 proto, String flexibleId,
                                            G_2 lowerBound, G_2 upperBound) {
            k.f(proto, "proto");
            k.f(flexibleId, "flexibleId");
            k.f(lowerBound, "lowerBound");
            k.f(upperBound, "upperBound");
            throw new IllegalArgumentException("This method should not be used.");
        }
    }
}
