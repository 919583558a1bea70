/*
 * Holds a set of unrelated static helpers for Android views, colours, menus, byte ranges, lazy
 * values and coroutine jobs. They are exposed through a companion object with @JvmStatic, so Java
 * callers reach them as static methods. The one call chain is in menu handling:
 * inflateMenuResource inflates a menu normally, then re-reads the same XML through parseMenuXml so
 * that icon attributes can be applied to the inflated items. The other helpers share no state, and
 * none needs to be called in a particular order.
 */
package app.proto

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.util.Xml
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.R
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.editor.R.color
import com.google.android.material.resources.MaterialAttributes
import com.mikepenz.iconics.Iconics
import com.mikepenz.iconics.context.IconicsAttrsApplier
import java.io.IOException
import java.util.AbstractCollection
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Static helpers of an R8-merged class. Its members that only serve library internals
 * (kotlin-reflect, ML Kit logging, navigation, CameraX, text-colour animations) are kept, out of
 * the build, in ViewUtilsLibraryCopy.kt.
 */
class ViewUtils() {

    constructor(first: String?, second: String?) : this()

    fun describe(): String {
        throw NullPointerException()
    }

    fun describeSource(): String {
        throw NullPointerException()
    }

    companion object {

        @JvmField
        var current: ViewUtils? = null

        /**
         * A single shared instance built with the no-argument constructor.
         */
        @JvmField
        val INSTANCE = ViewUtils()

        @JvmStatic
        fun inflateMenuResource(inflater: MenuInflater, context: Context, menuRes: Int, menu: Menu) {
            // The menu is inflated first so that parseMenuXml can find each item by id and attach
            // its icon. Parse errors are logged and swallowed, but a RuntimeException thrown by
            // parseMenuXml for a malformed document still propagates, and the parser is closed in
            // every case.
            inflater.inflate(menuRes, menu)
            var parser: XmlResourceParser? = null
            try {
                parser = context.resources.getLayout(menuRes)
                val attrs = Xml.asAttributeSet(parser)
                parseMenuXml(context, attrs, parser, menu, false)
            } catch (e: XmlPullParserException) {
                Iconics.logger.log(Log.ERROR, Iconics::class.java.simpleName, "Error while parse menu", e)
            } catch (e: IOException) {
                Iconics.logger.log(Log.ERROR, Iconics::class.java.simpleName, "Error while parse menu", e)
            } finally {
                parser?.close()
            }
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseMenuXml(context: Context, attrs: AttributeSet, parser: XmlResourceParser, menu: Menu, enableSubMenuParsing: Boolean) {
            // Advances to the first start tag, which must be <menu>; any other root tag, or a
            // document with no start tag, throws.
            var eventType = parser.eventType
            while (true) {
                if (eventType == XmlPullParser.START_TAG) {
                    if ("menu" != parser.name) {
                        throw RuntimeException("Expected <menu> tag but got ${parser.name}")
                    }
                    break
                }
                if (parser.next() == XmlPullParser.END_DOCUMENT) {
                    throw RuntimeException("Unexpected end of document")
                }
                eventType = parser.eventType
            }

            // skipCurrentTag plus lastSkippedTag ignore everything inside an unhandled element
            // until the end tag with the same name is reached.
            var reachedEndOfMenu = false
            var skipCurrentTag = false
            var lastSkippedTag: String? = null
            eventType = parser.next()

            while (!reachedEndOfMenu) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        if (!skipCurrentTag) {
                            val tagName = parser.name
                            when (tagName) {
                                "item" -> {
                                    // attrs wraps the same parser, so its attributes are those of
                                    // the <item> tag currently positioned on.
                                    val attribs = mutableMapOf<String, String>()
                                    for (i in 0 until attrs.attributeCount) {
                                        attribs[attrs.getAttributeName(i)] = attrs.getAttributeValue(i)
                                    }
                                    // An id such as "@+id/save" becomes "save", which is then
                                    // resolved to a resource id in the app package. Items that
                                    // have no id, or no matching menu entry, get no icon.
                                    attribs["id"]?.let { id ->
                                        val menuItem = menu.findItem(context.resources.getIdentifier(
                                            id.replace("@", "").removePrefix("+id/"), "id", context.packageName))
                                        menuItem?.icon = IconicsAttrsApplier.getIconicsDrawable(context, attrs)
                                    }
                                }
                                "menu" -> {
                                    // With sub-menu parsing enabled, the recursive call starts on
                                    // this <menu> start tag, passes the root check, and returns on
                                    // its matching end tag. The caller in inflateMenuResource
                                    // passes false, so nested menus are skipped there.
                                    if (enableSubMenuParsing) {
                                        parseMenuXml(context, attrs, parser, menu, true)
                                    } else {
                                        skipCurrentTag = true
                                        lastSkippedTag = tagName
                                    }
                                }
                                else -> {
                                    skipCurrentTag = true
                                    lastSkippedTag = tagName
                                }
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        val tagName = parser.name
                        if (skipCurrentTag && tagName == lastSkippedTag) {
                            skipCurrentTag = false
                            lastSkippedTag = null
                        } else if ("menu" == tagName) {
                            reachedEndOfMenu = true
                        }
                    }
                    XmlPullParser.END_DOCUMENT -> {
                        throw RuntimeException("Unexpected end of document")
                    }
                }
                eventType = parser.next()
            }
        }

        @JvmStatic
        fun checkOffsetAndCount(arrayLength: Long, offset: Long, count: Long) {
            // OR-ing offset and count produces a negative value if either one is negative. For
            // example, size=10, offset=8, count=3 throws, because only 10-8=2 bytes remain.
            if ((offset or count) < 0 || offset > arrayLength || arrayLength - offset < count) {
                throw ArrayIndexOutOfBoundsException("size=$arrayLength offset=$offset byteCount=$count")
            }
        }

        @JvmStatic
        fun resolveViewIntAttr(view: View, attrResId: Int): Int {
            val context = view.context
            // Throws if the attribute is not set in the view's theme.
            val typedValue = MaterialAttributes.resolveTypedValueOrThrow(view.context, attrResId, view.javaClass.canonicalName)
            // A non-zero resourceId means the attribute refers to a colour resource, which is then
            // looked up. Otherwise data holds the inline value.
            return if (typedValue.resourceId != 0) {
                ContextCompat.getColor(context, typedValue.resourceId)
            } else {
                typedValue.data
            }
        }

        @JvmStatic
        fun withAlphaMultiplier(color: Int, alphaMultiplier: Int): Int {
            // The multiplier is on a 0–255 scale. For example, an alpha of 200 with a multiplier
            // of 128 gives 200*128/255 = 100 after integer division.
            return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alphaMultiplier / 255)
        }

        @JvmStatic
        fun toUnmodifiableList(list: ArrayList<Any?>): List<Any?> {
            return when (list.size) {
                0 -> emptyList()
                1 -> listOf(list.first())
                else -> {
                    // For two or more elements the argument itself is returned, with its spare
                    // capacity dropped; no copy is made.
                    list.trimToSize()
                    list
                }
            }
        }

        @JvmStatic
        fun regionMatches(offA: Int, offB: Int, arrayLen: Int, a: ByteArray, b: ByteArray): Boolean {
            for (i in 0 until arrayLen) {
                if (a[offA + i] != b[offB + i]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun describeJsonToken(token: Byte): String {
            // Maps the token class byte to readable text for error messages; any code not listed
            // is described as a valid token.
            return when (token.toInt()) {
                1 -> "quotation mark '\"'"
                2 -> "string escape sequence '\\'"
                4 -> "comma ','"
                5 -> "colon ':'"
                6 -> "start of the object '{'"
                7 -> "end of the object '}'"
                8 -> "start of the array '['"
                9 -> "end of the array ']'"
                10 -> "end of the input"
                127 -> "invalid token"
                else -> "valid token"
            }
        }

        @JvmStatic
        fun addIfNotNull(key: AbstractCollection<Any?>, value: Any?) {
            value?.let { key.add(it) }
        }

        @JvmStatic
        fun resolveIntAttr(context: Context, attrResId: Int, fallbackValue: Int): Int {
            // Returns fallbackValue when the theme does not define the attribute, where
            // resolveViewIntAttr would throw.
            val value = MaterialAttributes.resolve(context, attrResId)
            return when {
                value == null -> fallbackValue
                value.resourceId != 0 -> ContextCompat.getColor(context, value.resourceId)
                else -> value.data
            }
        }

        @JvmStatic
        fun appendToList(oldElements: Any?, newElement: Any?): Any? {
            // The result is a compact multi-value slot. Null plus x gives x, a single value plus x
            // gives a new ArrayList of both, and an existing ArrayList is appended to in place and
            // returned.
            return when {
                oldElements == null -> newElement
                oldElements is ArrayList<*> -> {
                    (oldElements as ArrayList<Any?>).add(newElement)
                    oldElements
                }
                else -> {
                    val newList = ArrayList<Any?>(4)
                    newList.add(oldElements)
                    newList.add(newElement)
                    newList
                }
            }
        }

        @JvmStatic
        fun setViewTreeBackPressedOwner(view: View, owner: OnBackPressedDispatcherOwner?) {
            // Stores the owner under the androidx view-tree tag key so that lookups from this view
            // and its descendants can find it; passing null clears it.
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner)
        }

        @JvmStatic
        fun buildFieldLabel(context: Context, structureField: StructureField, overrideLabel: String?, isRequired: Boolean): SpannableString {
            val labelText = overrideLabel ?: structureField.label

            return if (isRequired) {
                // Two spaces separate the label from the marker, and the span colours only the
                // final character, which is the ✱.
                val spannable = SpannableString(labelText + "  ✱")
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, color.colorErrorTextAlphaed)),
                    spannable.length - 1,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable
            } else {
                SpannableString(labelText ?: "")
            }
        }

        @JvmStatic
        fun blendColorWithAlpha(alpha: Float, background: Int, foreground: Int): Int {
            // Scales the foreground's own alpha by the alpha fraction and then composites it over
            // the background. For example, alpha 0.5 on an opaque foreground gives
            // Math.round(127.5) = 128.
            val foregroundWithAlpha = ColorUtils.setAlphaComponent(foreground, Math.round(Color.alpha(foreground) * alpha))
            return ColorUtils.compositeColors(foregroundWithAlpha, background)
        }

        @JvmStatic
        fun isRtlLayout(viewGroup: ViewGroup): Boolean {
            // Reads the direction from the resources configuration, not from the view's resolved
            // layout direction.
            return viewGroup.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        }

        @JvmStatic
        fun isEffectivelyVisible(view: View): Boolean {
            return when {
                view is Button -> {
                    // A visible Button with blank or whitespace-only text counts as not visible.
                    view.visibility == View.VISIBLE && !view.text.trim().isEmpty()
                }
                else -> view.visibility == View.VISIBLE
            }
        }

        @JvmStatic
        fun createLazyValue(lazyMode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> {
            // Maps each LazyThreadSafetyMode ordinal to the same mode, so the resulting Lazy has
            // the requested locking behaviour.
            return when (lazyMode.ordinal) {
                0 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
                1 -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
                2 -> lazy(LazyThreadSafetyMode.NONE, initializer)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun isDarkColor(color: Int): Boolean {
            // A fully transparent colour is always treated as light.
            if (color == Color.TRANSPARENT) return false
            val lab = DoubleArray(3)
            ColorUtils.RGBToXYZ(Color.red(color), Color.green(color), Color.blue(color), lab)
            // Index 1 of the XYZ result is luminance Y on a 0–100 scale, so colours with Y below
            // 50 count as dark.
            return lab[1] / 100.0 < 0.5
        }

        @JvmStatic
        fun createEmptyHandle(): CompletableJob {
            // Creates a new active job with no parent; it completes only when completed or
            // cancelled explicitly.
            return Job(null)
        }

        @JvmStatic
        fun createUnsafeLazy(initializer: () -> Any?): Lazy<Any?> {
            return lazy(initializer)
        }

        @JvmStatic
        fun cancelCoroutine(coroutine: CoroutineContext, e: CancellationException) {
            // A context without a Job is left untouched.
            val job = coroutine[Job]
            job?.cancel(e)
        }

        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun throwIfCancelled(coroutine: CoroutineContext) {
            val job = coroutine[Job]
            // A job that is no longer active, whether cancelled or completed, throws its
            // cancellation exception. A context with no Job never throws.
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }
    }
}
