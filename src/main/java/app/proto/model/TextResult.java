/*
 * Defines the message type that callers can decode directly: parseFrom hands a byte array and an
 * X5_2 registry to m6_2.s along with the default instance and casts the result back. The decoded
 * object exposes an int, a String and a t6_2 value through three getters, and its Y6_2 array names
 * Paragraph.class, linking it to that type. Like the other types, it registers a default instance
 * with m6_2 when the class loads, and p returns a ListBuilder for operation 5.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.X5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.X6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.w6_2;

public final class TextResult extends m6_2 implements Q6_2 {
    private static final TextResult DEFAULT_INSTANCE;
    private int zbd;
    private int zbe;
    private String zbf = "";
    private t6_2 zbg = X6_2.p;

    static {
        TextResult textResult = new TextResult();
        DEFAULT_INSTANCE = textResult;
        m6_2.l(TextResult.class, textResult);
    }

    /**
     * The only static method among these types that decodes from bytes; callers must be ready for
     * the w6_2 it declares.
     */
    public static TextResult parseFrom(byte[] bytes, X5_2 registry) throws w6_2 {
        // Passes DEFAULT_INSTANCE, which Java sets in the static block before any static method
        // can run.
        return (TextResult) m6_2.s(DEFAULT_INSTANCE, bytes, registry);
    }

    // Generated-message operation selected by index.
    @Override
    public final Object p(int i, m6_2 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new Y6_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", Paragraph.class});
            case 3:
                return new TextResult();
            case 4:
                return new ListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * Returns zbe as stored, which is 0 on a new or default instance.
     */
    public final int getRevision() {
        return this.zbe;
    }

    /**
     * Never null on a new instance, because zbf is initialized at declaration.
     */
    public final String getText() {
        return this.zbf;
    }

    /**
     * Returns the field reference itself, so on a new instance the caller gets X6_2.p.
     */
    public final t6_2 getItems() {
        return this.zbg;
    }
}
