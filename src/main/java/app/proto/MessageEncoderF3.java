/*
 * Singleton value encoder for MessageQ6. Its static block starts from a ProtobufTagAnnotation with
 * tag 1, then alternates propertyOf and withTag calls for tags 2 through 7, and hands the
 * outermost result to StringFormat.build.
 */
package app.proto;

import java.io.IOException;

import app.dispatch2.SqlStringJoiner;
import app.encoders.ValueEncoder;
import app.format.StringFormat;
import app.runner.IconUtils;

public final class MessageEncoderF3 implements ValueEncoder {
    public static final MessageEncoderF3 INSTANCE = new MessageEncoderF3();

    static {
        StringFormat.build(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                IconUtils.withTag(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                IconUtils.withTag(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                IconUtils.withTag(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                IconUtils.withTag(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                IconUtils.withTag(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                IconUtils.withTag(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a MessageQ6; anything else stops at this cast with
        // ClassCastException.
        MessageQ6 messageQ6 = (MessageQ6) obj;
        throw null;
    }
}
