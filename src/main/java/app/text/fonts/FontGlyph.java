/*
 * Exposes a char together with the IconFont that getFont reports.
 */
package app.text.fonts;

public interface FontGlyph {
    char getChar();

    IconFont getFont();
}
