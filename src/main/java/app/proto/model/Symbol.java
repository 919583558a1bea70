/*
 * Defines a message type with two int fields and a String field, plus a default instance
 * registered with m6_2 at class load; p returns a RecordBuilder for operation 5, and Paragraph
 * names Symbol.class in its Y6_2 array.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class Symbol extends m6_2 implements Q6_2 {
    private static final Symbol DEFAULT_INSTANCE;
    private int zbd;
    private int zbf;
    /**
     * Initialized at declaration, so a new Symbol never holds null here.
     */
    private String zbe = "";

    static {
        Symbol symbol = new Symbol();
        DEFAULT_INSTANCE = symbol;
        m6_2.l(Symbol.class, symbol);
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
                return new Y6_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Symbol();
            case 4:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
