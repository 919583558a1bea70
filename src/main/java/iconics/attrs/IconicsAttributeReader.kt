/*
 * Reads icon styling attributes from a TypedArray at the indices given to the constructor and
 * applies them to an icon drawable. applyAttributes first clones any drawable passed in, then
 * handles the attributes in a fixed order: icon name, color, size, padding, optional offsets,
 * contour, background, corner radius, background contour, shadow, animation and auto-mirroring. A
 * drawable is created through orCreateDrawable the first time one of these attributes is present.
 * Once animation tags are processed, an animated drawable takes the place of the current one for
 * the final mirroring step.
 */
package iconics.attrs

import D8.a_2
import D8.c_2
import D8.d_2
import D8.f_2
import D8.i_2
import android.content.Context
import android.content.res.TypedArray
import java.lang.reflect.Modifier
import java.util.regex.Pattern
import work.scheduling.I_2

/**
 * Each index selects one attribute in typedArray. The offset X, offset Y and flag indices default
 * to index 0 when the caller does not pass them.
 */
class IconicsAttributeReader(
    private val context: Context,
    private val typedArray: TypedArray,
    private val iconAttrIndex: Int,
    private val sizeAttrIndex: Int,
    private val colorAttrIndex: Int,
    private val paddingAttrIndex: Int,
    private val offsetXAttrIndex: Int = 0,
    private val offsetYAttrIndex: Int = 0,
    private val contourColorAttrIndex: Int,
    private val contourAttrIndex: Int,
    private val backgroundAttrIndex: Int,
    private val cornerRadiusAttrIndex: Int,
    private val backgroundContourColorAttrIndex: Int,
    private val backgroundContourAttrIndex: Int,
    private val shadowAttrIndex: Int,
    private val shadowDxAttrIndex: Int,
    private val shadowDyAttrIndex: Int,
    private val shadowColorAttrIndex: Int,
    private val animationAttrIndex: Int,
    private val flagAttrIndex: Int = 0
) {
    /**
     * Return the drawable or create a new if null
     */
    private fun f_2?.orCreateDrawable(context: Context): f_2 =
        this ?: f_2(context)

    /**
     * Get the dimension for the specified `dimAttrIndex`
     */
    private fun TypedArray.getDimensionOrNull(dimAttrIndex: Int): Int? =
        getDimensionPixelSize(dimAttrIndex, -1).let {
            // getDimensionPixelSize returns the -1 default when the attribute is absent, and that
            // maps to null. A dimension explicitly set to -1 pixels is therefore also treated as
            // absent.
            if (it == -1) {
                null
            } else {
                it
            }
        }

    /**
     * Attributes that are absent leave the drawable as it is. applyShadows gates only the Y and X
     * offset attributes, not the shadow radius and color block further down. The final call always
     * yields a non-null drawable.
     */
    fun applyAttributes(drawable: f_2?, applyShadows: Boolean): f_2 {
        // clone the drawable if already assigned
        var mutDrawable: f_2? = drawable?.let { original ->
            f_2(original.E).also {
                original.c(it)
            }
        }

        typedArray.getString(iconAttrIndex)?.let { iconName ->
            if (iconName.isNotEmpty()) {
                mutDrawable = mutDrawable.orCreateDrawable(context)
                try {
                    // The first three characters are the font key, looked up in a_2.b. If there is
                    // no match, no icon is set. A name shorter than three characters makes
                    // substring throw, and the catch logs it as a wrong icon name.
                    val fontKey = iconName.substring(0, 3)
                    a_2.a(null)
                    a_2.b[fontKey]?.let { font ->
                        mutDrawable?.e(font.a(I_2.z(iconName)))
                    }
                } catch (e: Exception) {
                    a_2.f.a(a_2.d, "Wrong icon name: $iconName", null)
                }
            }
        }

        typedArray.getColorStateList(colorAttrIndex)?.let {
            mutDrawable = mutDrawable.orCreateDrawable(context)
            mutDrawable?.b(d_2(it))
        }

        // Size and padding skip a missing dimension but accept zero, since only the -1 default
        // becomes null.
        typedArray.getDimensionOrNull(sizeAttrIndex)?.let {
            mutDrawable = mutDrawable.orCreateDrawable(context)
            mutDrawable?.i(i_2(it))
        }

        typedArray.getDimensionOrNull(paddingAttrIndex)?.let {
            mutDrawable = mutDrawable.orCreateDrawable(context)
            mutDrawable?.g(i_2(it))
        }

        // With the default index 0, the offset reads use whatever attribute sits at index 0 of
        // typedArray. Y is applied before X.
        if (applyShadows) {
            typedArray.getDimensionOrNull(offsetYAttrIndex)?.let {
                mutDrawable = mutDrawable.orCreateDrawable(context)
                mutDrawable?.apply {
                    r = i_2(it).a(E)
                    invalidateSelf()
                }
            }

            typedArray.getDimensionOrNull(offsetXAttrIndex)?.let {
                mutDrawable = mutDrawable.orCreateDrawable(context)
                mutDrawable?.apply {
                    q = i_2(it).a(E)
                    invalidateSelf()
                }
            }
        }

        typedArray.getColorStateList(contourColorAttrIndex)?.let {
            mutDrawable = mutDrawable.orCreateDrawable(context)
            mutDrawable?.apply {
                val colors = d_2(it).F2(E)
                d.b = colors
                // invalidateSelf is called only when d.a(state) returns true for the drawable's
                // current state.
                if (d.a(state)) {
                    invalidateSelf()
                }
            }
        }

        typedArray.getDimensionOrNull(contourAttrIndex)?.let {
            mutDrawable = mutDrawable.orCreateDrawable(context)
            mutDrawable?.apply {
                o = i_2(it).a(E)
                d.c.strokeWidth = o.toFloat()
                // the contour width is added to the padding once
                if (!j) {
                    // The flag j guards the addition. Applying a contour again to a drawable whose
                    // j is already set, such as a clone, does not add o to n a second time. The
                    // later invalidateSelf runs in both cases.
                    j = true
                    n += o
                    invalidateSelf()
                }
                invalidateSelf()
            }
        }

        typedArray.getColorStateList(backgroundAttrIndex)?.let {
            mutDrawable = mutDrawable.orCreateDrawable(context)
            mutDrawable?.a(d_2(it))
        }

        typedArray.getDimensionOrNull(cornerRadiusAttrIndex)?.let {
            mutDrawable = mutDrawable.orCreateDrawable(context)
            mutDrawable?.apply {
                // Both corner values get the same result of i_2(it).b(E), while the other
                // dimensions in this method are converted with a(E).
                m = i_2(it).b(E)
                l = m
                invalidateSelf()
            }
        }

        typedArray.getColorStateList(backgroundContourColorAttrIndex)?.let {
            mutDrawable = mutDrawable.orCreateDrawable(context)
            mutDrawable?.apply {
                val colors = d_2(it).F2(E)
                b.b = colors
                if (b.a(state)) {
                    invalidateSelf()
                }
            }
        }

        typedArray.getDimensionOrNull(backgroundContourAttrIndex)?.let {
            mutDrawable = mutDrawable.orCreateDrawable(context)
            mutDrawable?.apply {
                p = i_2(it).a(E)
                b.c.strokeWidth = p.toFloat()
                d(true)
                invalidateSelf()
            }
        }

        // The shadow is applied only when all four attributes are present. The color uses
        // Int.MIN_VALUE as its missing marker, so a color with exactly that value also counts as
        // absent.
        val shadowRadius = typedArray.getDimensionOrNull(shadowAttrIndex)
        val shadowDx = typedArray.getDimensionOrNull(shadowDxAttrIndex)
        val shadowDy = typedArray.getDimensionOrNull(shadowDyAttrIndex)
        val shadowColor = typedArray.getColor(shadowColorAttrIndex, Int.MIN_VALUE)
        if (shadowRadius != null && shadowDx != null && shadowDy != null && shadowColor != Int.MIN_VALUE) {
            mutDrawable = mutDrawable.orCreateDrawable(context)
            mutDrawable?.h(i_2(shadowRadius), i_2(shadowDx), i_2(shadowDy), c_2(shadowColor))
        }

        typedArray.getString(animationAttrIndex)?.let {
            if (it.isNotBlank()) {
                // Tags are separated by a pipe. dropLastWhile removes trailing empty pieces, so
                // "x|y|" yields x and y. An empty piece in the middle is looked up like any other
                // tag.
                val processors = it.split(Pattern.compile("\\|"))
                    .dropLastWhile { p ->
                        p.isEmpty()
                    }
                    .mapNotNull { p ->
                        a_2.a(null)
                        // A tag with no entry in a_2.c maps to null, and mapNotNull skips it.
                        val processorClass = a_2.c[p]
                        if (processorClass == null) {
                            null
                        } else {
                            try {
                                // singleton processors expose a static final INSTANCE field
                                val instanceField = runCatching { processorClass.getField("INSTANCE") }.getOrNull()
                                // If the INSTANCE field is missing or not static final, a new
                                // instance is created through the no-argument constructor. Only
                                // IllegalAccessException and InstantiationException are caught and
                                // turned into a logged skip; any other exception from these calls
                                // propagates.
                                if (instanceField != null && Modifier.isFinal(instanceField.modifiers) &&
                                    Modifier.isStatic(instanceField.modifiers)
                                ) {
                                    instanceField.get(null) as com.mikepenz.iconics.animation.d_2
                                } else {
                                    processorClass.newInstance() as com.mikepenz.iconics.animation.d_2
                                }
                            } catch (e: IllegalAccessException) {
                                a_2.f.a(a_2.d, "Can't create processor for animation tag $p", e)
                                null
                            } catch (e: InstantiationException) {
                                a_2.f.a(a_2.d, "Can't create processor for animation tag $p", e)
                                null
                            }
                        }
                    }

                // The animated drawable replaces the current one whenever the attribute is not
                // blank, even if no tag resolved to a processor.
                val baseDrawable = mutDrawable.orCreateDrawable(context)
                val animatedDrawable = com.mikepenz.iconics.animation.a_2(baseDrawable.E)
                mutDrawable = animatedDrawable
                baseDrawable.c(animatedDrawable)
                // Processors are attached in tag order. Each one gets the animated drawable as its
                // target and is added to its F list.
                processors.forEach { processor ->
                    processor.drawable = animatedDrawable
                    animatedDrawable.F.add(processor)
                }
            }
        }

        // The flag defaults to false. It is written both to D and through setAutoMirrored before
        // the final redraw.
        val isAutoMirrored = typedArray.getBoolean(flagAttrIndex, false)
        return mutDrawable.orCreateDrawable(context).apply {
            D = isAutoMirrored
            setAutoMirrored(isAutoMirrored)
            invalidateSelf()
        }
    }
}
