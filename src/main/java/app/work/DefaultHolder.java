/*
 * Single shared instance of an AbstractDecoder subclass that adds no members.
 */
package app.work;

import app.codec.AbstractDecoder;

public final class DefaultHolder extends AbstractDecoder {
    public static final DefaultHolder instance = new DefaultHolder();
}
