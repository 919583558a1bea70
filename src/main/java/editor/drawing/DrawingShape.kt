package editor.drawing

/** What the pen draws; the order is the one the shape icons and styles follow. */
enum class DrawingShape {
    FREE_HAND,
    OVAL,
    RECTANGLE,
    LINE,
}
