/*
 * Builder type over h6 that is usable only through the constructor that takes a message;
 * OptionsProto.newBuilder casts to it.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h6;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class OptionsBuilder extends h6 implements Q6_2 {
    // Not meant to be called; always throws.
    public OptionsBuilder() {
      super(null);
      if (true) {
        throw null;
      }
    }

    /**
     * Passes the given message straight to h6.
     */
    public OptionsBuilder(m6_2 n) {
      super(n);
    }
}
