/*
 * Holds a flag word, a source of any type, h3_2 metadata and a status, with a default instance
 * registered via m6_2.l; for ids 1 and 3 to 6, p returns byte 1, a Y6_2, a new record, a Line2 or
 * the default.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.S1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Z0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class SourceRecord extends m6_2 implements Q6_2 {
    private int flags;
    private Object source;
    private h3_2 metadata;
    /**
     * Explicitly set to zero, the same as the int default, so new instances and the default start
     * with status 0.
     */
    private int status = 0;
    private static final SourceRecord DEFAULT_INSTANCE = new SourceRecord();

    static {
        m6_2.l(SourceRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object p(int methodId, m6_2 arg) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Besides four strings, the array names the S1_2 and Z0_2 classes.
                Object[] objArr = {"", "", "", "", S1_2.class, Z0_2.class};
                return new Y6_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SourceRecord();
            case 4:
                return new Line2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
