/*
 * Defines a message type with an int field, a t6_2 field starting as X6_2.p and a String field,
 * plus a default instance registered with m6_2 at class load. Unlike the other types here it gives
 * m6_2 type arguments, and p returns a Line2 builder for operation 5.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.X6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t6_2;

/**
 * The type arguments pair this message with Line2, the same builder type that operation 5 returns.
 */
public final class Paragraph extends m6_2<Paragraph, Line2> implements Q6_2 {
    private static final Paragraph DEFAULT_INSTANCE;
    private int zbd;
    private t6_2 zbe = X6_2.p;
    private String zbf = "";

    static {
        Paragraph paragraph = new Paragraph();
        DEFAULT_INSTANCE = paragraph;
        m6_2.l(Paragraph.class, paragraph);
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
                // Symbol.class is the only class reference among the four entries; TextResult in
                // turn names Paragraph.class in its own array.
                return new Y6_2(DEFAULT_INSTANCE, "", new Object[]{"", "", Symbol.class, ""});
            case 3:
                return new Paragraph();
            case 4:
                return new Line2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
