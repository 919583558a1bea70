/*
 * Holds a flag word, a long timestamp, a label and two t6_2 collections, with a default instance
 * passed to m6_2.l at class load; p maps ids to byte 1, a Y6_2, a new record, a ResultWrapper or
 * the default.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.X6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t6_2;

public final class TimingRecord extends m6_2 implements Q6_2 {
    private int flags;
    private long timestampMicros;
    private String label = "";
    private t6_2 values = X6_2.p;
    /**
     * Initialized from values, whose initializer runs first, so both collections start as the same
     * X6_2.p reference.
     */
    private t6_2 counts = values;
    private static final TimingRecord DEFAULT_INSTANCE = new TimingRecord();

    static {
        m6_2.l(TimingRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object p(int methodId, m6_2 arg) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Among its strings, the array names TimeSpan.class.
                Object[] objArr = {"", "", "", "", TimeSpan.class, ""};
                return new Y6_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TimingRecord();
            case 4:
                return new ResultWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
