/*
 * Singleton value encoder for MessageL8, whose static block nests propertyOf and withTag around a
 * ProtobufTagAnnotation for tags 1 and 2.
 */
package app.proto;

import java.io.IOException;

import app.dispatch2.SqlStringJoiner;
import app.encoders.ValueEncoder;
import app.format.StringFormat;
import app.runner.IconUtils;

public final class MessageEncoderFive implements ValueEncoder {
    public static final MessageEncoderFive INSTANCE = new MessageEncoderFive();

    static {
        StringFormat.build(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                IconUtils.withTag(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                new ProtobufTagAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any first argument that is not a MessageL8 fails with ClassCastException.
        MessageL8 messageL8 = (MessageL8) obj;
        throw null;
    }
}
