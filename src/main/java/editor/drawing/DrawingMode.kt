package editor.drawing

/** Which option panel of the drawing screen is open; EMPTY shows the actions only. */
enum class DrawingMode {
    EMPTY,
    COLOR,
    BRUSH_SIZE,
    SHAPE,
}
