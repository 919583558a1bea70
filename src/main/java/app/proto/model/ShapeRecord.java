/*
 * Holds a width, a height, a visibility switch, a flag word, a title and a d1_2 shape, with one
 * default instance registered through m6_2.l.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.d1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class ShapeRecord extends m6_2 implements Q6_2 {
    private int width;
    private boolean visible;
    private int flags;
    private String title = "";
    private int height;
    private d1_2 shape;
    private static final ShapeRecord DEFAULT_INSTANCE = new ShapeRecord();

    static {
        m6_2.l(ShapeRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object p(int methodId, m6_2 arg) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Six strings come before ShapeWrapperFactory.defaultInstance, an object entry
                // read on every id-3 call before the array and the default go to Y6_2.
                Object[] objArr = {"", "", "", "", "", "", ShapeWrapperFactory.defaultInstance};
                return new Y6_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ShapeRecord();
            case 4:
                // Id 5 yields a ResultBuilder that wraps the shared default.
                return new ResultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
