/*
 * Defines a message type holding an int, a Q1_2, two h3_2 fields and a v0_2 field, along with a
 * memoized initialization byte and a default instance registered with m6_2 at class load. Its p
 * follows the same pattern as Page2: operation 1 reports the byte, operation 2 records whether the
 * argument message was null, and operation 5 returns a FlagRecordBuilder. Word holds a Region2 as
 * one of its fields.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class Region2 extends m6_2 implements Q6_2 {
    private static final Region2 DEFAULT_INSTANCE;
    private int zbd;
    private Q1_2 zbe;
    private h3_2 zbf;
    private com.google.android.gms.internal.mlkit_vision_text_bundled_common.v0_2 zbg;
    private h3_2 zbh;
    // 2 = not yet checked, 1 = initialized, 0 = not initialized
    private byte memoizedIsInitialized = 2;

    static {
        Region2 region2 = new Region2();
        DEFAULT_INSTANCE = region2;
        m6_2.l(Region2.class, region2);
    }

    // Generated-message operation selected by index.
    @Override
    public final Object p(int i, m6_2 message) {
        switch (i - 1) {
            case 0:
                // Returns the byte boxed, so a caller sees 2 before any write, then 1 or 0.
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                // Example: p(2, this) sets the byte to 1, while p(2, null) or p(0, null) sets it
                // to 0; each returns null.
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return new Y6_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new Region2();
            case 4:
                return new FlagRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
