/*
 * Groups unrelated stateless helpers in one singleton: exception-type checks, string building,
 * tri-state byte encoding, hash mixing, list wrapping, location-priority validation, span
 * application, JSON coder casts, binomial and combination counting, duration scaling, card
 * padding, lifecycle coroutine scopes and location-callback removal. The object keeps no fields,
 * so each call works only on its arguments and the objects they reach. The card helpers form the
 * one chain: setCardElevation updates the background drawable reached through getCardBackground,
 * then always calls updateCardPadding to recompute padding from it. The overridden interface
 * members are empty, return their argument, or delegate straight to another API.
 */
package app.util

import android.media.CamcorderProfile
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import app.editor.databinding.BindItem
import app.editor.fields.FieldEntry
import app.proto.ListElementMapper
import app.proto.RandomAccessWrapper
import app.proto.SequentialWrapper
import app.proto.SpanTextHelper
import app.submission.ui.ExpandableBindItem
import camera.CamcorderProvider
import cardview.CardViewDelegate
import cardview.CardViewUtils
import cardview.RoundRectDrawable
import checks.Preconditions
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.s3_2
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.w4_2
import components.ComponentContainer
import components.ComponentFactory
import dependencies.ComponentDependency
import encoding.Decoder
import encoding.Encoder
import events.EventAttachment
import features.Feature
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.clientreport.d_2
import io.sentry.clientreport.f_2
import io.sentry.i_2
import io.sentry.o1_2
import json.JsonDecoder
import json.JsonEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import listeners.Listener
import location.LocationCallbackEntry
import location.LocationCallbackHolder
import location.LocationClient
import location.LocationRemoveRequest
import location.LocationRequest
import location.LocationService
import location.ResultCallback
import location.ResultCallbackAdapter
import projections.ProjectionKind
import spans.SpanHolder
import spans.StyledTypefaceSpan
import taskcomponents.TaskComponentImpl
import tasks.TaskListener
import textviews.ViewRegistry
import time.DurationUnit
import types.Variance
import widget.HintProvider
import java.util.AbstractList
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.RandomAccess

object CommonUtils : ComponentFactory, s3_2, f_2, CamcorderProvider {

    @JvmStatic
    fun isProcessCanceled(exception: Throwable): Boolean {
        // Walks from the thrown object's class up through every superclass, comparing canonical
        // names, so subclasses of the named exception also count; the walk ends when superclass
        // returns null past Object.
        var clazz: Class<*>? = exception::class.java
        do {
            if (clazz!!.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
                return true
            }
        } while (clazz!!.superclass.also { clazz = it } != null)
        return false
    }

    @JvmStatic
    fun logTypeMismatch(expectedType: Class<*>, actualType: Any?, logger: ILogger) {
        // Formats as "<actual> is not <expected>", e.g. "java.lang.String is not
        // java.lang.Integer"; a null actual value prints the word "Hint" instead of a class name.
        logger.log(
            SentryLevel.DEBUG,
            "%s is not %s",
            if (actualType != null) actualType.javaClass.canonicalName else "Hint",
            expectedType.canonicalName
        )
    }

    @JvmStatic
    fun interleave(hours: String, minutes: String): String {
        // hours must be as long as minutes or exactly one character longer; any other length
        // difference is rejected before building.
        if ((hours.length - minutes.length).let { it < 0 || it > 1 })
            throw IllegalArgumentException("Invalid input received")
        val result = StringBuilder(hours.length + minutes.length)
        // Alternates characters, taking hours first, so "abc" and "de" give "adbec"; the extra
        // hours character lands last with no partner.
        for (i in hours.indices) {
            result.append(hours[i])
            if (minutes.length > i) result.append(minutes[i])
        }
        return result.toString()
    }

    @JvmStatic
    fun setHintFromParent(info: EditorInfo, ic: InputConnection?, view: TextView) {
        // Runs only when there is an input connection and no hint yet, so an existing hint is
        // never overwritten.
        if (ic != null && info.hintText == null) {
            var parent: ViewParent? = view.parent
            // Climbs the parent chain while parents are Views; the nearest HintProvider supplies
            // the hint, and a non-View parent ends the search with no hint set.
            while (parent is View) {
                if (parent is HintProvider) {
                    info.hintText = parent.getHint()
                    break
                }
                parent = parent.parent
            }
        }
    }

    @JvmStatic
    fun isNotGetOrHead(method: String): Boolean {
        // Comparison is case-sensitive, so "get" counts as neither GET nor HEAD and returns true.
        return method != "GET" && method != "HEAD"
    }

    @JvmStatic
    fun Boolean?.asByte(): Byte {
        // Encodes the three states as 1, 0 and -1; asBoolean below reverses this mapping.
        return when (this) {
            true -> 1
            false -> 0
            null -> -1
        }
    }

    @JvmStatic
    fun Byte.asBoolean(): Boolean? {
        // Only 1 and 0 map to a boolean; -1 and every other byte value decode to null.
        return when (this.toInt()) {
            1 -> true
            0 -> false
            else -> null
        }
    }

    @JvmStatic
    fun hashMix(hashCode: Int): Int {
        val magic1 = -0x3361d2af
        val magic2 = 0x1b873593

        // Multiplies, rotates left by 15 bits, then multiplies again; Int overflow wraps silently,
        // which the mixing relies on.
        return Integer.rotateLeft(hashCode * magic1, 15) * magic2
    }

    @JvmStatic
    fun wrapList(
        list: List<Any?>,
        transform: ListElementMapper
    ): AbstractList<Any?> {
        // Picks the wrapper by the RandomAccess marker, so indexed lists keep an indexed wrapper
        // and other lists get the sequential one.
        if (list is RandomAccess) {
            return RandomAccessWrapper(list, transform)
        } else {
            return SequentialWrapper(list, transform)
        }
    }

    @JvmStatic
    fun checkPriority(priority: Int) {
        // Accepts only the same four values getPriorityName maps to names; anything else fails the
        // Preconditions check with the value in the message.
        Preconditions.checkArgument(
            priority == 100
                    || priority == 102
                    || priority == 104
                    || priority == 105,
            "priority %d must be a Priority.PRIORITY_* constant",
            priority
        )
    }

    @JvmStatic
    fun getPriorityName(priority: Int): String {
        // Throws for any value checkPriority would reject, so validate first when the input is
        // untrusted.
        return when (priority) {
            100 -> "HIGH_ACCURACY"
            102 -> "BALANCED_POWER_ACCURACY"
            104 -> "LOW_POWER"
            105 -> "PASSIVE"
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) {
        // Writes count question marks separated by commas, e.g. 3 gives "?,?,?"; zero or a
        // negative count appends nothing.
        for (i in 0 until count) {
            builder.append("?")
            if (i < count - 1) {
                builder.append(",")
            }
        }
    }

    @JvmStatic
    fun applySpans(
        text: Spannable,
        spans: LinkedList<SpanHolder>,
        spans2: LinkedList<CharacterStyle>?,
        spans3: HashMap<String, List<CharacterStyle>>?
    ) {
        for (span in spans) {
            // A holder's parcelable span wins over its character style; only when both are null
            // does the typeface in spanData become a StyledTypefaceSpan.
            val spanPart = span.parcelableSpan ?: span.characterStyle
            val flags = span.flags
            if (spanPart != null) {
                text.setSpan(spanPart, span.start, span.end, flags)
            } else {
                // Typeface spans always use exclusive-exclusive flags rather than the holder's own
                // flags; with no spanData the range gets no primary span.
                span.spanData
                    ?.let { StyledTypefaceSpan(it.typeface) }
                    ?.let { text.setSpan(it, span.start, span.end, SPAN_EXCLUSIVE_EXCLUSIVE) }
            }
            // Styles keyed by this holder's text replace the default list: they are applied and
            // the continue skips spans2 for this range.
            if (spans3 != null && spans3.containsKey(span.text)) {
                spans3[span.text]?.forEach {
                    // CharacterStyle.wrap gives a fresh span object per range, because setting the
                    // same span object again would move it instead of adding a second range.
                    text.setSpan(CharacterStyle.wrap(it), span.start, span.end, flags)
                }
                continue
            }
            spans2?.forEach {
                text.setSpan(CharacterStyle.wrap(it), span.start, span.end, flags)
            }
        }
    }

    @JvmStatic
    fun Decoder.asJsonDecoder(): JsonDecoder =
        this as? JsonDecoder
            ?: error("This serializer can be used only with Json format." +
                    "Expected Decoder to be JsonDecoder, got ${this::class}")

    @JvmStatic
    fun Encoder.asJsonEncoder(): JsonEncoder =
        this as? JsonEncoder
            ?: error("This serializer can be used only with Json format." +
                    "Expected Encoder to be JsonEncoder, got ${this::class}")

    @JvmStatic
    fun requirePositiveStep(isPositive: Boolean, step: Number) {
        // Throws IllegalArgumentException with the step in the message when isPositive is false;
        // the caller decides what positive means.
        require(isPositive) {
            "Step must be positive, was: $step."
        }
    }

    @JvmStatic
    fun Int.binomial(n: Int): Int {
        var top = this
        var small = this - n
        var large = n
        // Uses the symmetry C(t, n) = C(t, t - n) so the division loop runs over the smaller
        // factor.
        if (small > large) {
            val swap = small
            small = large
            large = swap
        }
        var bi = 1
        var i = 1
        while (top > large) {
            bi *= top
            if (i <= small) {
                // Each division is exact because a product of i consecutive integers is divisible
                // by i factorial.
                bi /= i++
            }
            top--
        }
        // Finishes any divisors left when fewer multiplications than divisions were needed.
        while (i <= small) {
            bi /= i++
        }
        return bi
    }

    @JvmStatic
    fun rescale(from: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
        // h is how many target units fit in one source unit; when that rounds down to zero the
        // source is finer, so the value is divided by the count of source units per target unit
        // instead, e.g. 1500 with 1000 per target unit gives 1.5.
        val h = targetUnit.timeUnit.convert(1L, sourceUnit.timeUnit)
        return if (h > 0L) from * h else from / sourceUnit.timeUnit.convert(1L, targetUnit.timeUnit)
    }

    @JvmStatic
    fun convertDuration(from: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        return targetUnit.timeUnit.convert(from, sourceUnit.timeUnit)
    }

    @JvmStatic
    fun Variance.toPriorityPosition(): ProjectionKind {
        // Exhaustive over the three variances, so adding a Variance constant makes this fail to
        // compile until it is mapped.
        return when (this) {
            Variance.INVARIANT -> ProjectionKind.INV
            Variance.IN_VARIANCE -> ProjectionKind.IN
            Variance.OUT_VARIANCE -> ProjectionKind.OUT
        }
    }

    @JvmStatic
    fun getCardBackground(delegate: CardViewDelegate): RoundRectDrawable {
        // Both casts throw ClassCastException if the delegate or its drawable is not of the
        // expected type.
        return (delegate as CardView.a).a as RoundRectDrawable
    }

    @JvmStatic
    fun FieldEntry.toItemList(): ArrayList<BindItem> {
        val customItems = ArrayList<BindItem>()
        // Starts at index 1 because index 0 holds the expandable item read by getExpandableItem; a
        // groupCount of 1 or less yields an empty list.
        for (i in 1 until groupCount()) {
            customItems.add(getItem(i) as BindItem)
        }
        return customItems
    }

    @JvmStatic
    fun FieldEntry.getExpandableItem(): ExpandableBindItem {
        return getItem(0) as ExpandableBindItem
    }

    @JvmStatic
    fun LifecycleOwner.getViewModelScope(): LifecycleCoroutineScopeImpl {
        val lifecycle: Lifecycle = this.lifecycle
        // Lock-free create-once: when another thread installs a scope first, compareAndSet fails
        // and the loop returns that winner on the next pass.
        while (true) {
            val previous = lifecycle.internalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (previous != null) {
                return previous
            }
            val newScope =
                LifecycleCoroutineScopeImpl(lifecycle, SupervisorJob() + Dispatchers.Main.immediate)
            if (lifecycle.internalScopeRef.compareAndSet(null, newScope)) {
                // Main.immediate runs the registration at once when already on the main thread; a
                // lifecycle below INITIALIZED (destroyed) cancels the new scope instead of
                // observing it.
                newScope.launch(Dispatchers.Main.immediate) {
                    // ties the new scope to the lifecycle it was created for
                    if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                        lifecycle.addObserver(newScope)
                    } else {
                        coroutineContext.cancel()
                    }
                }
                return newScope
            }
        }
    }

    @JvmStatic
    fun calculateCombinations(
        min: IntArray,
        start: Int,
        keepOne: Boolean
    ): Int {

        // curTotal starts as the sum of all entries and shrinks as each entry is consumed, so n
        // below counts what remains after taking a from entry i.
        var curTotal = min.sum()

        var combinations = 0
        var notAllOnes = 0
        // Every entry except the last sets its own bit in notAllOnes, and the bit is cleared after
        // the first pass of its loop; the keepOne correction applies only once all earlier bits
        // are clear and the current a is at least 2.
        min.forEachIndexed { i, v ->
            if (i < min.lastIndex) {
                val bit = 1 shl i
                notAllOnes = notAllOnes or bit

                var a = 1
                while (a < v) {

                    // k is the number of entries after i; combo starts as C(n - 1, k - 1), the
                    // ways to split n into k positive parts.
                    val n = curTotal - a
                    val k = min.lastIndex - i

                    var combo = (n - 1).binomial(k - 1)

                    if (keepOne && notAllOnes == 0) // ensure other fields can exist
                    {
                        if (n - k >= k) { // remove non-existent
                            combo -= (n - k - 1).binomial(k - 1)
                        }
                    }

                    if (k > 1) {
                        var nk = 0
                        // For k above 1, subtracts k times the splits in which one later part
                        // exceeds start; with a single later part it subtracts one when n itself
                        // exceeds start.
                        for (remove in n - (k - 1) downTo start + 1) {
                            nk += (n - remove - 1).binomial(k - 2)
                        }

                        combo -= k * (nk)
                    } else if (n > start) {
                        combo -= 1
                    }
                    combinations += combo
                    a++
                    notAllOnes = notAllOnes and bit.inv()
                }
                // a ends at v when v is at least 1, otherwise at 1, so that amount leaves the
                // running total before the next entry.
                curTotal -= a
            }
        }
        return combinations
    }

    @JvmStatic
    fun View.getVerticalMargins(): Int {
        // Layout params without margin support count as zero margins, so the result is top plus
        // bottom margin or 0.
        return ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
    }

    @JvmStatic
    fun TextView.setTextWithSpans(text: String?) {
        // After tracking, views the registry holds get their text through SpanTextHelper as a
        // SpannableString; others get a plain assignment, and null text stays null either way.
        ViewRegistry.track(this)
        if (ViewRegistry.trackedViews.containsKey(this)) {
            SpanTextHelper.setSpannableText(this, if(text != null) SpannableString(text) else null)
        } else {
            this.text = text
        }
    }

    @JvmStatic
    fun <T : View> LinearLayout.inflateLayout(@LayoutRes layoutRes: Int): T {
        // Inflates with this layout as parent for layout params but does not attach; the unchecked
        // cast means a wrong T fails only where the caller uses the result.
        val view = LayoutInflater.from(context)
            .inflate(layoutRes, this, false)
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    fun setCardElevation(delegate: CardViewDelegate, elevation: Float) {
        // Reads compat padding and corner-overlap settings from the card view and rewrites the
        // background only when one of the three values differs, avoiding needless redraws.
        val background = getCardBackground(delegate) as RoundRectDrawable
        val useCompatPadding: Boolean = (delegate as CardView.a).cardView.useCompatPadding
        val preventCornerOverlap: Boolean = delegate.cardView.preventCornerOverlap
        if (elevation != background.cornerRadius
            || background.compatPadding != useCompatPadding
            || background.preventCornerOverlap != preventCornerOverlap
        ) {
            background.cornerRadius = elevation
            background.compatPadding = useCompatPadding
            background.preventCornerOverlap = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Padding is recomputed on every call, even when the background was left unchanged.
        updateCardPadding(delegate)
    }

    fun updateCardPadding(delegate: CardViewDelegate) {
        delegate as CardView.a
        // Without compat padding all four values passed to delegate.a are zero and the drawable is
        // not consulted.
        if (!delegate.cardView.useCompatPadding) {
            delegate.a(0, 0, 0, 0)
            return
        }
        val elevation = (getCardBackground(delegate) as RoundRectDrawable).cornerRadius
        val maxElevation = (getCardBackground(delegate) as RoundRectDrawable).shadowSize
        // Paddings come from the drawable's cornerRadius and shadowSize and are rounded up, e.g.
        // 2.3 becomes 3, then passed as horizontal, vertical, horizontal, vertical.
        val hPadding: Float = CardViewUtils.horizontalPadding(
            elevation,
            maxElevation,
            delegate.cardView.preventCornerOverlap
        )
        val vPadding: Float = CardViewUtils.verticalPadding(
                elevation,
                maxElevation,
                delegate.cardView.preventCornerOverlap
        )
        delegate.a(
            Math.ceil(hPadding.toDouble()).toInt(),
            Math.ceil(vPadding.toDouble()).toInt(),
            Math.ceil(hPadding.toDouble()).toInt(),
            Math.ceil(vPadding.toDouble()).toInt()
        )
    }

    @Throws(RemoteException::class)
    fun removeLocationCallback(client: LocationClient, listenerKey: Listener.Key, requestLocationUpdates: Boolean, taskCompletionSource: TaskListener) {
        // Holds the pending-callback map's lock for the whole removal, including the service
        // calls, so no other thread sees the holder half removed.
        synchronized(client.pendingCallbacks) {
            val callbackHolder = client.pendingCallbacks.remove(listenerKey) as LocationCallbackHolder?
            if (callbackHolder == null) {
                taskCompletionSource.setResult(false)
            } else {
                val callbackEntry: LocationCallbackEntry = callbackHolder.callback as LocationCallbackEntry
                val r: Listener = callbackEntry.listener()
                // Clears the listener's references before any service call, so late deliveries
                // find nothing to notify.
                r.listener = null
                r.callbacks = null
                if (requestLocationUpdates) {
                    // With callback identifiers the removal names the holder by its identity hash;
                    // otherwise it goes through addRequest carrying the holder and an adapter that
                    // completes the task.
                    if (client.hasFeature(Feature.CALLBACK_IDENTIFIERS)) {
                        val callback: LocationService = client.service() as LocationService
                        val removeRequest = LocationRemoveRequest(2, null, callbackHolder, null, "ILocationCallback@" + System.identityHashCode(callbackHolder))
                        callback.removeUpdates(removeRequest, ResultCallback(true, taskCompletionSource))
                    } else {
                        val callback: LocationService = client.service() as LocationService
                        val removeRequest = LocationRequest(2, null, null, callbackHolder, null, ResultCallbackAdapter(taskCompletionSource), null)
                        callback.addRequest(removeRequest)
                    }
                } else {
                    // When requestLocationUpdates is false the task completes with true right
                    // after the local cleanup.
                    taskCompletionSource.setResult(true)
                }
            }
        }
    }

    override fun g(reason: d_2, category: i_2, quantity: Long) {}

    override fun h(reason: d_2, item: o1_2) {}

    override fun e(reason: d_2, attachment: EventAttachment) {}

    /**
     * Returns the same attachment object unchanged.
     */
    override fun j(attachment: EventAttachment): EventAttachment = attachment

    override fun a(reason: d_2, category: i_2) {}

    /**
     * Passes both arguments straight to CamcorderProfile; hasCamcorderProfile below checks the
     * same pair without building a profile.
     */
    override fun getCamcorderProfile(i: Int, i1: Int): CamcorderProfile = CamcorderProfile.get(i,
        i1)

    override fun hasCamcorderProfile(i: Int, i1: Int): Boolean = CamcorderProfile.hasProfile(i,
        i1)

    /**
     * Casts the element and returns its i property; any other element type throws
     * ClassCastException.
     */
    override fun d(element: Any?): String = (element as w4_2).i

    override fun createComponent(container: ComponentContainer): Any {
        // The dependency lookup's result is discarded; each call returns a new TaskComponentImpl.
        container.get(ComponentDependency::class.java)
        return TaskComponentImpl()
    }
}
