/*
 * Defines a message type with two int fields, fields of types v0_2, i3_2, p2 and PageInfo, and a
 * memoized initialization byte, plus a default instance registered with m6_2 at class load. Unlike
 * the simpler types here, its p reads and writes that byte: operation 1 returns it and operation 2
 * stores whether the passed message was null. Operation 3 builds a Y6_2 whose array includes
 * PageTypeVerifier.INSTANCE, and operation 5 returns a Line2 builder.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.p2;

public final class Page2 extends m6_2 implements Q6_2 {
    private static final Page2 DEFAULT_INSTANCE;
    private int zbd;
    private int zbe;
    private com.google.android.gms.internal.mlkit_vision_text_bundled_common.v0_2 zbf;
    private i3_2 zbg;
    private p2 zbh;
    private PageInfo zbi;
    // 2 = not yet checked, 1 = initialized, 0 = not initialized
    private byte memoizedIsInitialized = 2;

    static {
        Page2 page2 = new Page2();
        DEFAULT_INSTANCE = page2;
        m6_2.l(Page2.class, page2);
    }

    // Generated-message operation selected by index.
    @Override
    public final Object p(int i, m6_2 message) {
        switch (i - 1) {
            case 0:
                // Boxes the byte as it currently stands, so the caller sees 2 until case 1 or
                // default writes it.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                // Shared by case 1 and default: p(2, null) stores 0, p(2, msg) stores 1, and any
                // code outside 1..6 writes the byte the same way before returning null.
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new Y6_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", PageTypeVerifier.INSTANCE, "", ""});
            case 3:
                return new Page2();
            case 4:
                return new Line2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
