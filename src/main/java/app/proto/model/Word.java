/*
 * Defines a message type combining an O1_2, a Q1_2, a nested Region2 and a boolean beside an int
 * field, with a memoized initialization byte and a default instance registered with m6_2 at class
 * load. As in Page2 and Region2, p operation 1 returns that byte and operation 2 sets it from
 * whether the passed message is null; operation 5 returns a TimeSpanBuilder seeded with the
 * default.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.O1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class Word extends m6_2 implements Q6_2 {
    private static final Word DEFAULT_INSTANCE;
    private int zbd;
    private O1_2 zbe;
    private Q1_2 zbf;
    private Region2 zbg;
    private boolean zbh;
    // 2 = not yet checked, 1 = initialized, 0 = not initialized
    private byte memoizedIsInitialized = 2;

    static {
        Word word = new Word();
        DEFAULT_INSTANCE = word;
        m6_2.l(Word.class, word);
    }

    // Generated-message operation selected by index.
    @Override
    public final Object p(int i, m6_2 message) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                // p(2, word) stores 1 and p(2, null) stores 0; because default shares this branch,
                // p(7, x) also overwrites the byte.
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new Y6_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Word();
            case 4:
                return new TimeSpanBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
