/*
 * Defines a message type with a single t6_2 field and a default instance that the static block
 * passes to m6_2.l when the class loads; p maps operation codes to that default, a fresh
 * BlockList, a ListBuilder seeded with the default, or a Y6_2 built from the default and an array
 * naming Block.class.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.X6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t6_2;

public final class BlockList extends m6_2 implements Q6_2 {
    private static final BlockList DEFAULT_INSTANCE;
    /**
     * Starts as X6_2.p, so every new BlockList references that same shared object until the field
     * is replaced.
     */
    private t6_2 zbd = X6_2.p;

    static {
        BlockList blockList = new BlockList();
        DEFAULT_INSTANCE = blockList;
        // Runs once at class load, so DEFAULT_INSTANCE is set before any p call can return it or
        // pass it on.
        m6_2.l(BlockList.class, blockList);
    }

    // Generated-message operation selected by index.
    @Override
    public final Object p(int i, m6_2 message) {
        // Codes are shifted down by one: p(1, x) reaches case 0 and returns 1, p(6, x) returns
        // DEFAULT_INSTANCE, and p(2, x) or any code outside 1..6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new Y6_2(DEFAULT_INSTANCE, "", new Object[]{"", Block.class});
            case 3:
                return new BlockList();
            case 4:
                return new ListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
