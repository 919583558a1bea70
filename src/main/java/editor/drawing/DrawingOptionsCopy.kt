package editor.drawing

/** Kotlin's data-class copy for the Java DrawingOptions: each argument left out keeps its value. */
fun DrawingOptions.copy(
    color: Int = this.color,
    thickness: Float = this.thickness,
    shape: DrawingShape = this.shape,
    shapeAsText: String = this.shapeAsText,
    useEraser: Boolean = this.useEraser,
): DrawingOptions = DrawingOptions(color, thickness, shape, shapeAsText, useEraser)
