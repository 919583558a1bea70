/*
 * Source of text that can be read, reset, and observed as a stream of strings.
 */
package app.input;

import stream.ValueStream;

public interface TextInputSource {
    String getText();
    void reset();
    ValueStream<String> observeText();
}
