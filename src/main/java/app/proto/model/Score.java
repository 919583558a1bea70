/*
 * Defines a message type with an int, a long and a float field, plus a default instance registered
 * with m6_2 at class load; p returns a ResultBuilder for operation 5, and Document holds a Score
 * as one field.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class Score extends m6_2 implements Q6_2 {
    private static final Score DEFAULT_INSTANCE;
    private int zbd;
    private long zbe;
    /**
     * The only field in these types with a non-zero starting value: every new Score, the default
     * included, begins at 0.5 rather than 0.
     */
    private float zbf = 0.5f;

    static {
        Score score = new Score();
        DEFAULT_INSTANCE = score;
        m6_2.l(Score.class, score);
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
                return new Score();
            case 4:
                return new ResultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
