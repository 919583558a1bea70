/*
 * Wraps a single t6_2 names collection, with a default instance registered via m6_2.l at class
 * load.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.X6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t6_2;

public final class NameList extends m6_2 implements Q6_2 {
    private t6_2 names = X6_2.p;
    private static final NameList DEFAULT_INSTANCE = new NameList();

    static {
        m6_2.l(NameList.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object p(int methodId, m6_2 arg) {
        // Id 1 always gives byte 1 and id 5 gives an ElementBuilder; ids outside 1 and 3 to 6 give
        // null.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array pairs a string with TimingRecord.class and goes to Y6_2 with the
                // shared default; each id-3 call builds a new array and a new Y6_2.
                Object[] objArr = {"", TimingRecord.class};
                return new Y6_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NameList();
            case 4:
                return new ElementBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
