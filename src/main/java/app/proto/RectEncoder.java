package app.proto;

import java.io.IOException;

import app.dispatch2.SqlStringJoiner;
import app.encoders.ValueEncoder;
import app.format.StringFormat;
import app.runner.IconUtils;

/**
 * Stateless encoder shared through INSTANCE; it declares no instance fields.
 */
public final class RectEncoder implements ValueEncoder {
    public static final RectEncoder INSTANCE = new RectEncoder();

    static {
        // Runs once at class load. The innermost descriptor holds tag 1, and each outer withTag
        // call passes the next number, up to 5.
        StringFormat.build(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                IconUtils.withTag(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                IconUtils.withTag(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                IconUtils.withTag(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                IconUtils.withTag(SqlStringJoiner.propertyOf(ProtobufAnnotation.class,
                new ProtobufTagAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MessageM7 messageM7 = (MessageM7) obj;
        throw null;
    }
}
