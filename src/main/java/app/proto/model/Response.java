/*
 * Defines a message type whose payload sits in a field declared as Object next to an int field set
 * to 0, with a default instance registered with m6_2 at class load. Its p returns a RecordBuilder
 * for operation 5, and for operation 3 a Y6_2 whose array names OffsetRecord and TimestampProto.
 */
package app.proto.model;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Q6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Y6_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m6_2;

public final class Response extends m6_2 implements Q6_2 {
    private static final Response DEFAULT_INSTANCE;
    /**
     * Declared as Object, so any code reading it must cast; it starts null.
     */
    private Object zbe;
    private int zbd = 0;

    static {
        Response response = new Response();
        DEFAULT_INSTANCE = response;
        m6_2.l(Response.class, response);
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
                return new Y6_2(DEFAULT_INSTANCE, "", new Object[]{"", "", OffsetRecord.class, TimestampProto.class});
            case 3:
                return new Response();
            case 4:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
