/*
 * Runtime instance of ProtobufAnnotation that carries only a field tag, with the int encoding
 * fixed to IntEncoding.DEFAULT in equals, hashCode and toString.
 */
package app.proto;

public final class ProtobufTagAnnotation implements ProtobufAnnotation {
    public final int tag;

    public ProtobufTagAnnotation(int i) {
        this.tag = i;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return ProtobufAnnotation.class;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufAnnotation)) {
            return false;
        }
        // Any ProtobufAnnotation passed in is cast to this class, so equality comes down to the
        // tags; the encoding term compares IntEncoding.DEFAULT with itself.
        ProtobufTagAnnotation other = (ProtobufTagAnnotation) ((ProtobufAnnotation) obj);
        return this.tag == other.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash adds two parts: the default encoding's hash XORed with one fixed constant, and
        // the tag XORed with another.
        return (IntEncoding.DEFAULT.hashCode() ^ 2041407134) + (this.tag ^ 14552422);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
