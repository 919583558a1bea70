/*
 * Holds a level and a flag word, with a shared default registered through m6_2.l; p dispatches on
 * an id to return a constant byte, a Y6_2, a new record, a TimeSpanBuilder or the default.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class LevelRecord extends m6_2 implements Q6_2 {
    private int level;
    private int flags;
    private static final LevelRecord DEFAULT_INSTANCE = new LevelRecord();

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so l receives the built instance and not null.
        m6_2.l(LevelRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object p(int methodId, m6_2 arg) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return new Y6_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LevelRecord();
            case 4:
                return new TimeSpanBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
