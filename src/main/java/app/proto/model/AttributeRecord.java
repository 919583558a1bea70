/*
 * Holds a flag word, a value of any type and a t6_2 collection, with one default instance handed
 * to m6_2.l at class load; p dispatches on an id to report a stored byte, build a Y6_2, create a
 * record or a SettingsRecordBuilder, return the default, or store a byte.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.X6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t6_2;

public final class AttributeRecord extends m6_2 implements Q6_2 {
    private int flags = 0;
    private Object value;
    /**
     * Starts at 2, so id 1 reports 2 until an id outside 1 and 3 to 6 stores 1 or 0 here.
     */
    private byte memoized = 2;
    private t6_2 attributes = X6_2.p;
    private static final AttributeRecord DEFAULT_INSTANCE = new AttributeRecord();

    static {
        m6_2.l(AttributeRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object p(int methodId, m6_2 arg) {
        switch (methodId - 1) {
            case 0:
                return (byte) memoized;
            case 2:
                Object[] objArr = {"", "", "", com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y_2.class};
                return new Y6_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AttributeRecord();
            case 4:
                return new SettingsRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // For example, id 2 with a non-null arg stores 1 and with a null arg stores 0, and
                // both calls return null.
                memoized = arg != null ? (byte) 1 : (byte) 0;
                return null;
        }
    }
}
