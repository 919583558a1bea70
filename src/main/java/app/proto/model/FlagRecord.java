/*
 * Holds a flag word, a code string, a t6_2 tag collection and an enabled switch, with one default
 * instance that is created before the static block passes it to m6_2.l.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.X6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t6_2;

public final class FlagRecord extends m6_2 implements Q6_2 {
    private int flags;
    private String code = "";
    private t6_2 tags = X6_2.p;
    private boolean enabled;
    private static final FlagRecord DEFAULT_INSTANCE = new FlagRecord();

    static {
        m6_2.l(FlagRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object p(int methodId, m6_2 arg) {
        // Subtracting one means id 1 hits case 0 and id 2 lands in default, which returns null;
        // ids 4, 5 and 6 return a fresh record, a FlagRecordBuilder and the shared default.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return new Y6_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FlagRecord();
            case 4:
                return new FlagRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
