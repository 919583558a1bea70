/*
 * Mutable, cloneable holder of four insets and a floating action button translation, all floats
 * starting at zero.
 */
package app.bottombar;

import shape.EdgeBase;

public final class BottomAppBarSavedState extends EdgeBase implements Cloneable {
    public float leftInset;
    public float rightInset;
    public float topInset;
    public float bottomInset;
    public float fabTranslation;
}
