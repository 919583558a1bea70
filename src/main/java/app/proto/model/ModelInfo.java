/*
 * Holds an O1_2 header, a flag word, a name, W3_2 details and three t6_2 collections, registering
 * its default instance with m6_2.l; p returns byte 1 for id 1, a Y6_2 over the default for id 3, a
 * new record, an ElementBuilder or the default for ids 4 to 6, and null for any other id.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.O1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.W3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.X6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t6_2;

public final class ModelInfo extends m6_2 implements Q6_2 {
    private O1_2 header;
    private int flags;
    private String name = "";
    private W3_2 details;
    private t6_2 items = X6_2.p;
    /**
     * Field initializers run top to bottom, so items, extras and entries all start as the same
     * X6_2.p reference; reassigning one field later leaves the other two unchanged.
     */
    private t6_2 extras = items;
    private t6_2 entries = extras;
    private static final ModelInfo DEFAULT_INSTANCE = new ModelInfo();

    static {
        m6_2.l(ModelInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object p(int methodId, m6_2 arg) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                return new Y6_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ModelInfo();
            case 4:
                return new ElementBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
