/*
 * Holds start, end and elapsed longs, a float ratio and a flag word, with one default registered
 * through m6_2.l; p dispatches on an id to return byte 1, a Y6_2, a new record, a
 * FlagRecordBuilder or the default.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class TimeSpan extends m6_2 implements Q6_2 {
    private long startTime;
    private int flags;
    private long endTime;
    private float ratio;
    private long elapsed;
    private static final TimeSpan DEFAULT_INSTANCE = new TimeSpan();

    static {
        m6_2.l(TimeSpan.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object p(int methodId, m6_2 arg) {
        // For example, id 6 becomes case 5 and returns DEFAULT_INSTANCE, while id 2 becomes case 1
        // and returns null.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return new Y6_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TimeSpan();
            case 4:
                return new FlagRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
