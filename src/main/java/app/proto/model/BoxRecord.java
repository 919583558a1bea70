/*
 * Holds a text, a confidence, a rotation, a flag word and a d1_2 box, with a shared default
 * instance registered through m6_2.l; p maps id 1 to the constant byte 1, id 3 to a Y6_2 over the
 * default, id 4 to a new record, id 5 to a ListBuilder, id 6 to the default, and any other id to
 * null.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.d1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class BoxRecord extends m6_2 implements Q6_2 {
    private String text = "";
    /**
     * Defaults to 93, not zero, in every new instance, the default instance included.
     */
    private int confidence = 93;
    private int rotation;
    private int flags;
    private d1_2 box;
    private static final BoxRecord DEFAULT_INSTANCE = new BoxRecord();

    static {
        m6_2.l(BoxRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object p(int methodId, m6_2 arg) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return new Y6_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BoxRecord();
            case 4:
                return new ListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
