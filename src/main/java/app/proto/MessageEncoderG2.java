/*
 * Singleton value encoder for MessageP5; its static block wraps a ProtobufTagAnnotation with tag 1
 * in propertyOf and withTag calls for tags 2 and 3.
 */
package app.proto;

import java.io.IOException;

import app.dispatch2.SqlStringJoiner;
import app.encoders.ValueEncoder;
import app.format.StringFormat;
import app.runner.IconUtils;

public final class MessageEncoderG2 implements ValueEncoder {
    public static final MessageEncoderG2 INSTANCE = new MessageEncoderG2();

    static {
        StringFormat.build(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                IconUtils.withTag(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                IconUtils.withTag(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                new ProtobufTagAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any first argument that is not a MessageP5 fails with ClassCastException.
        MessageP5 messageP5 = (MessageP5) obj;
        throw null;
    }
}
