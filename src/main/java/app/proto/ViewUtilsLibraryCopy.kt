// Kept out of the build (see not-in-build.txt and the README): the members of the R8-merged class
// ViewUtils that serve library internals under shrunken names (kotlin-reflect
// type mapping, ML Kit firelog registry, navigation options, CameraX, TextView colour animations,
// okio/kotlinx-serialization tables). The members the app calls stay in ViewUtils.kt.
package app.proto

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Xml
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.R
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.editor.R.color
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.AbstractCollection
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CancellationException

/**
 * a() reports SystemClock.elapsedRealtime(), which counts milliseconds since boot, including deep
 * sleep, and does not move when the wall clock is changed. h always yields null. All shared state
 * lives in the companion object.
 */
class ViewUtilsLibraryCopy() : S5.a_2, i5.a_2, io.sentry.hints.m_2 {

    /**
     * Both arguments are ignored; this constructor only delegates to the empty one.
     */
    constructor(first: String?, second: String?) : this()

    override fun a(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun h(container: S5.i_2): Any? {
        return null
    }

    fun describe(): String {
        throw NullPointerException()
    }

    fun describeSource(): String {
        throw NullPointerException()
    }

    companion object {

        @JvmField
        var cachedRegistry: I5.S8_2? = null

        @JvmStatic
        fun starProjectionType(typeConstructors: ArrayList<uc.W_2>, upperBounds: List<uc.z_2>, builtIns: Bb.l_2): uc.z_2 {
            // If the combined type comes back null, the result falls back to builtIns.n().
            val type = uc.h0_2.e(uc.N_2(typeConstructors)).j(bb.u_2.F(upperBounds) as uc.z_2, uc.m0_2.OUT_VARIANCE)
            return type ?: builtIns.n()
        }

        @JvmStatic
        fun findEnclosingRecord(c: Eb.e): Rb.x_2? {
            // Takes the first supertype of c that is a class or an enum class, skipping any that
            // Bb.l_2.w accepts. If no supertype qualifies, the result is null.
            var enclosingClass: Eb.e? = null
            for (supertype in c.x().U0().a()) {
                if (Bb.l_2.w(supertype)) {
                    continue
                }
                val classifier = supertype.U0().b()
                if (gc.i_2.n(classifier, Eb.f_2.CLASS) || gc.i_2.n(classifier, Eb.f_2.ENUM_CLASS)) {
                    enclosingClass = classifier as Eb.e
                    break
                }
            }
            if (enclosingClass == null) {
                return null
            }
            // If the found class's X() is not an Rb.x_2, the search repeats from that class. Each
            // call therefore climbs one class-or-enum ancestor until it finds a match or reaches a
            // class with no such supertype.
            return enclosingClass.X() as? Rb.x_2 ?: findEnclosingRecord(enclosingClass)
        }

        @JvmStatic
        @Synchronized
        fun getInstance(key: I5.C8_2): I5.M8_2 {
            // The elvis-with-run creates and stores the registry only when none exists.
            // @Synchronized stops two threads from each creating one.
            val handle = cachedRegistry ?: run {
                val newHandle = I5.S8_2(0)
                cachedRegistry = newHandle
                newHandle
            }
            // If the handle returns anything other than an I5.M8_2, the cast throws
            // ClassCastException.
            return handle.b(key) as I5.M8_2
        }

        @JvmStatic
        fun copyWithAnnotations(original: Qb.g_2, descriptor: Eb.g_2, source: Ub.g_2?, mask: Int): Qb.g_2 {
            var typeParameterOwner = source
            // Bit 2 of mask discards source. With mask 2 or 3, original.n is reused; with mask 0
            // or 1 and a non-null source, a new Qb.h_2 is built from original, descriptor and
            // source.
            if ((mask and 2) != 0) {
                typeParameterOwner = null
            }
            val annotations = createLazyValue(ab.i_2.NONE, Qb.a_2(original, 0, descriptor))
            val delegationField = original.i as Qb.b_2
            val returnTypeParams = if (typeParameterOwner != null) {
                Qb.h_2(original, descriptor, typeParameterOwner, 0)
            } else {
                original.n as Qb.i_2
            }
            // The delegation field is always taken from original; only the second part and the
            // annotations can change.
            return Qb.g_2(delegationField, returnTypeParams, annotations)
        }

        @JvmStatic
        fun animateTextChange(target: TextView, textToSet: SpannableString) {
            // Cancelling first keeps earlier animators on the same view from writing textColor at
            // the same time as these.
            cancelAnimations(target)
            Q4.h_2.a[target]!!

            // ofInt with the property name "textColor" calls target.setTextColor(int) on each
            // frame.
            val fadeOutAnim = ObjectAnimator.ofInt(target, "textColor", o0.a_2.g(0, 0), 0).apply {
                duration = 150
                // ArgbEvaluator blends each colour channel separately. Without it the packed ARGB
                // int would be interpolated as one number and pass through unrelated colours.
                setEvaluator(ArgbEvaluator())
                addListener(Q4.b_2(target))
            }
            fadeOutAnim.start()

            ObjectAnimator.ofInt(target, "textColor", 0, o0.a_2.g(0, 0)).apply {
                duration = 150
                // The delay equals the first animator's 150 ms, so the second starts as the first
                // ends and the whole change takes 300 ms. Its listener receives the new text and
                // the first animator.
                startDelay = fadeOutAnim.duration
                setEvaluator(ArgbEvaluator())
                addListener(Q4.c_2(target, textToSet, fadeOutAnim))
            }.start()
        }

        @JvmStatic
        fun resetTextColor(target: TextView) {
            // Only views present in Q4.h_2.a are touched. The colour 0 is an ARGB int with zero
            // alpha, which makes the text fully transparent.
            if (Q4.h_2.a.containsKey(target)) {
                Q4.h_2.a[target]!!
                target.setTextColor(0)
            }
        }

        /**
         * Checks run in a fixed order: the Bb.h_2.i rebuild, built-in types, intersection
         * constructors, error descriptors, arrays, classes, type parameters, then Eb.e0_2. Most
         * paths report the final type to writeGenericType.c before returning it; the recursive
         * paths leave that to the inner call.
         */
        @JvmStatic
        fun mapTypeToSignature(kotlinType: uc.z_2, mode: Wb.B_2, writeGenericType: nb.p_2): Any {
            val typeFactory = Wb.q_2.a
            val typeMappingConfiguration = Wb.A_2.a
            if (Bb.h_2.i(kotlinType)) {
                Bb.h_2.i(kotlinType)
                val builtIns = work.scheduling.I_2.y(kotlinType)
                val annotations = kotlinType.k()
                val receiverType = Bb.h_2.f(kotlinType)
                val contextReceiverTypes = Bb.h_2.d(kotlinType)
                val parameterProjections = Bb.h_2.g(kotlinType)
                val parameterTypes = ArrayList<uc.z_2>(bb.o_2.m(parameterProjections, 10))
                for (projection in parameterProjections) {
                    parameterTypes.add(projection.getType())
                }
                val attributes = uc.U_2.o
                val continuationConstructor = Bb.s_2.a.o()
                Bb.h_2.h(kotlinType)
                val lastArgumentType = bb.u_2.O(kotlinType.S0()).getType()
                // Recurses on a type rebuilt by Bb.h_2.b from the original's parts and its last
                // type argument, keeping kotlinType.V0(), with the same mode and writer.
                return mapTypeToSignature(
                    Bb.h_2.b(
                        builtIns, annotations, receiverType, contextReceiverTypes,
                        bb.u_2.W(parameterTypes, uc.B_2.c(attributes, continuationConstructor, bb.m_2.c(work.scheduling.I_2.g(lastArgumentType)), false, null)),
                        work.scheduling.I_2.y(kotlinType).n(), false
                    ).b1_3(kotlinType.V0()),
                    mode, writeGenericType
                )
            }

            val typeConstructor = vc.n_2.a.y(kotlinType)
            var builtInType: Wb.p_2? = null
            if (vc.b_2.a_2.x(typeConstructor)) {
                if (typeConstructor !is uc.W_2) {
                    // Only constructors of type uc.W_2 are handled here; any other kind fails with
                    // a message naming the constructor and its class.
                    throw IllegalArgumentException(
                        E.l0_2.l(ob.z_2.a, typeConstructor.javaClass,
                            StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(typeConstructor).append(", ")).toString())
                }
                val primitiveType = Bb.l_2.s(typeConstructor.b() as Eb.e)
                if (primitiveType != null) {
                    // Ordinals 0 to 7 map one-to-one, in order, onto the eight Wb.p_2 constants.
                    // Any other ordinal throws, so a new primitive kind without a case here fails
                    // at run time.
                    val primitive = when (primitiveType.ordinal) {
                        0 -> Wb.p_2.a
                        1 -> Wb.p_2.b
                        2 -> Wb.p_2.c
                        3 -> Wb.p_2.d
                        4 -> Wb.p_2.e
                        5 -> Wb.p_2.f
                        6 -> Wb.p_2.g
                        7 -> Wb.p_2.h
                        else -> throw O5.p_2()
                    }
                    builtInType = primitive
                    // When G holds, or t holds with Nb.D_2.p, the primitive is replaced by an
                    // object type named from its jvmPrimitiveType's p.
                    if (vc.b_2.a_2.G(kotlinType) || vc.b_2.a_2.t(kotlinType, Nb.D_2.p)) {
                        val jvmPrimitiveType = primitive.i
                        if (jvmPrimitiveType != null) {
                            val wrapperFqName = jvmPrimitiveType.p
                            if (wrapperFqName == null) {
                                lc.b_2.a(15)
                                throw NullPointerException()
                            }
                            builtInType = Wb.p_2.b_2(lc.a_2.b(wrapperFqName).d())
                        }
                    }
                } else {
                    val primitiveArrayType = Bb.l_2.q(typeConstructor.b() as Eb.e)
                    if (primitiveArrayType != null) {
                        val jvmPrimitiveType = lc.b_2.z.get(primitiveArrayType) as lc.b_2?
                        if (jvmPrimitiveType == null) {
                            lc.b_2.a(6)
                            throw NullPointerException()
                        }
                        // Builds the array's descriptor by prefixing "[" to h(). For example, if
                        // h() returns I, the result is [I.
                        builtInType = Wb.q_2.a("[" + jvmPrimitiveType.h())
                    } else {
                        val classifier = typeConstructor.b()
                        if (classifier != null && Bb.l_2.H(classifier)) {
                            val fqName = kc.d_2.h(typeConstructor.b() as Eb.e)
                            val javaClassId = Db.c_2.f(fqName)
                            if (javaClassId != null) {
                                // Mutable collection mappings are left to the regular class mapping below
                                builtInType = if (!mode.g && Db.c_2.n.any { it.a == javaClassId }) {
                                    null
                                } else {
                                    typeFactory.b(lc.a_2.e(javaClassId))
                                }
                            }
                        }
                    }
                }
            }

            val mappedBuiltIn = builtInType
            if (mappedBuiltIn != null) {
                var result: Wb.p_2 = mappedBuiltIn
                // Under mode.a, a Wb.p_2.c_2 result with a non-null i is swapped for its wrapper
                // type, the same swap as in the primitive branch above.
                if (mode.a && result is Wb.p_2.c_2) {
                    val jvmPrimitiveType = result.i
                    if (jvmPrimitiveType != null) {
                        val wrapperFqName = jvmPrimitiveType.p
                        if (wrapperFqName == null) {
                            lc.b_2.a(15)
                            throw NullPointerException()
                        }
                        result = Wb.p_2.b_2(lc.a_2.b(wrapperFqName).d())
                    }
                }
                writeGenericType.c(kotlinType, result, mode)
                return result
            }

            val constructor = kotlinType.U0()
            // An intersection constructor maps through its alternative type. If it has none, the
            // AssertionError lists the member types.
            if (constructor is uc.y_2) {
                val alternative = constructor.a
                if (alternative == null) {
                    throw AssertionError("There should be no intersection type in existing descriptors, but found: "
                        + bb.u_2.M(constructor.b, null, null, null, null, 63))
                }
                return mapTypeToSignature(work.scheduling.I_2.I(alternative), mode, writeGenericType)
            }

            val descriptor = constructor.b()
                ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
            // Descriptors accepted by wc.l_2.f map to the fixed object type error/NonExistentClass
            // instead of failing.
            if (wc.l_2.f(descriptor)) {
                val errorType = typeFactory.b("error/NonExistentClass")
                descriptor as Eb.e
                return errorType
            }

            val isClass = descriptor is Eb.e
            val forAnnotationParameter = mode.c
            // An array must have exactly one type argument. An IN-variance argument maps to
            // java/lang/Object. Otherwise the element mode is chosen by variance ordinal (0 uses
            // mode.i, 1 uses mode.h, anything else uses mode.f, each falling back to mode), except
            // in annotation-parameter mode, where mode is kept as is.
            if (isClass && Bb.l_2.x(kotlinType)) {
                if (kotlinType.S0().size != 1) {
                    throw UnsupportedOperationException("arrays must have one type argument")
                }
                val argument = kotlinType.S0()[0] as uc.a0_2
                val elementType = argument.getType()
                val elementJvmType: Any = if (argument.b() == uc.m0_2.IN_VARIANCE) {
                    typeFactory.b("java/lang/Object")
                } else {
                    val variance = argument.b()
                    val argumentMode = if (!forAnnotationParameter) {
                        when (variance.ordinal) {
                            0 -> mode.i ?: mode
                            1 -> mode.h ?: mode
                            else -> mode.f ?: mode
                        }
                    } else {
                        mode
                    }
                    mapTypeToSignature(elementType, argumentMode, writeGenericType)
                }
                return Wb.q_2.a("[" + Wb.q_2.c(elementJvmType as Wb.p_2))
            }

            if (isClass) {
                // When gc.k.b holds and mode.b is unset, the type is expanded with a fresh empty
                // set. The expanded type is then mapped with a copied mode that passes true in the
                // second position, the slot filled from mode.b elsewhere, so the recursion does
                // not expand it again.
                if (gc.k.b(descriptor) && !mode.b) {
                    val expandedType = G5.A_2.j(kotlinType, HashSet()) as uc.z_2?
                    if (expandedType != null) {
                        return mapTypeToSignature(
                            expandedType,
                            Wb.B_2(mode.a, true, mode.c, mode.d, mode.e, mode.f, mode.g, mode.h, mode.i, false, 512),
                            writeGenericType
                        )
                    }
                }
                // In annotation-parameter mode, class descriptors matching Bb.r_2.a_2.Q map to
                // java/lang/Class.
                if (forAnnotationParameter && Bb.l_2.b(descriptor as Eb.e, Bb.r_2.a_2.Q)) {
                    val classType = Wb.p_2.b_2("java/lang/Class")
                    writeGenericType.c(kotlinType, classType, mode)
                    return classType
                }
                var classDescriptor = descriptor as Eb.e
                classDescriptor.a()
                // An enum entry takes its container's name, so the entry is written with its enum
                // class's type.
                if (classDescriptor.g() == Eb.f_2.ENUM_ENTRY) {
                    classDescriptor = classDescriptor.f_5() as Eb.e
                }
                val objectType = typeFactory.b(computeInternalName(classDescriptor.a(), typeMappingConfiguration))
                writeGenericType.c(kotlinType, objectType, mode)
                return objectType
            }

            // Type parameters map through their upper bound, passed through I_2.F when
            // kotlinType.V0() is true. Dc.d_2.i replaces the caller's writer, so the caller's
            // writer is not told about this mapping.
            if (descriptor is Eb.f0_2) {
                val upperBound = work.scheduling.I_2.A(descriptor)
                return mapTypeToSignature(if (kotlinType.V0()) work.scheduling.I_2.F(upperBound) else upperBound, mode, Dc.d_2.i)
            }
            // Anything left must be an Eb.e0_2 with mode.j set, which maps through a0(); otherwise
            // the type is rejected.
            if (descriptor !is Eb.e0_2 || !mode.j) {
                throw UnsupportedOperationException("Unknown type $kotlinType")
            }
            return mapTypeToSignature(descriptor.a0(), mode, writeGenericType)
        }

        @JvmStatic
        fun filterEnabledKeys(enabledFeatures: Map<String, Y0.e?>, disabledFlags: nb.l_2<String, Boolean>): ArrayList<String> {
            // Keeps only entries whose value has neither b nor c set; a null value throws through
            // !!. For example, {x:(b=false,c=false), y:(b=true)} with a predicate that always
            // returns true yields [x].
            val activeFlags = enabledFeatures.filterValues { !it!!.b && !it.c }
            val result = ArrayList<String>()
            for (key in activeFlags.keys) {
                if (disabledFlags.invoke(key)) {
                    result.add(key)
                }
            }
            return result
        }

        @JvmStatic
        fun buildConfig(configFactory: nb.l_2<Y0.H_2, *>): Y0.G_2 {
            val builder = Y0.H_2()
            configFactory.invoke(builder)
            val optionsBuilder = builder.a
            // Copies the builder's b, c and d into the options' a, b and c and its e into e, and
            // forces d to false whatever the configFactory set. Fields f to i keep whatever the
            // options builder already held.
            optionsBuilder.a = builder.b
            optionsBuilder.b = builder.c
            optionsBuilder.c = builder.d
            optionsBuilder.d = false
            optionsBuilder.e = builder.e
            return Y0.G_2(
                optionsBuilder.a, optionsBuilder.b, optionsBuilder.c, optionsBuilder.d, optionsBuilder.e,
                optionsBuilder.f, optionsBuilder.g, optionsBuilder.h, optionsBuilder.i
            )
        }

        @JvmStatic
        fun addAnnotations(descriptor: Qb.g_2, additionalAnnotations: Fb.g_2): Qb.g_2 {
            // When there are no extra annotations, the same descriptor object is returned.
            // Otherwise a new Qb.g_2 shares i and n with the old one and gets the combined
            // annotations.
            return if (additionalAnnotations.isEmpty()) {
                descriptor
            } else {
                val annotations = createLazyValue(ab.i_2.NONE, Db.h_2(descriptor, 3, additionalAnnotations))
                Qb.g_2(
                    descriptor.i as Qb.b_2,
                    descriptor.n as Qb.i_2,
                    annotations
                )
            }
        }

        @JvmStatic
        fun containsAllIds(t: H.F0_2?, vararg ids: Int): Boolean {
            // A null t yields true. Otherwise the result is true only when t.e() holds every id;
            // with no ids, containsAll on an empty list is true.
            return t?.let { it.e().containsAll(ids.toList()) } ?: true
        }

        @JvmStatic
        fun copyValueParameters(newValueParameterTypes: List<uc.z_2>, oldValueParameters: List<Eb.l0_2>, newOwner: Eb.v_2): ArrayList<Hb.P_2> {
            val pairs = bb.u_2.s0(newValueParameterTypes, oldValueParameters)
            val result = ArrayList<Hb.P_2>(bb.o_2.m(pairs, 10))
            // Each pair gives a new type (i) and an old parameter (n). The new parameter copies
            // index, annotations, name, default-value and inline flags and source from the old
            // one, and only its type changes.
            for (pair in pairs) {
                val type = pair.i as uc.z_2
                val oldParameter = pair.n as Eb.l0_2
                val index = oldParameter.l()
                val annotations = oldParameter.k()
                val name = oldParameter.getName()
                val declaresDefaultValue = oldParameter.A0()
                val isCrossinline = oldParameter.h0()
                val isNoinline = oldParameter.c0()
                // A vararg element type is recomputed from the new type only when the old
                // parameter had one.
                val varargElementType = if (oldParameter.o0() != null) kc.d_2.j(newOwner).s().f(type) else null
                val source = oldParameter.n()
                result.add(Hb.P_2(newOwner, null, index, annotations, name, type, declaresDefaultValue, isCrossinline, isNoinline, varargElementType, source))
            }
            return result
        }

        @JvmStatic
        fun computeInternalName(klass: Eb.e, typeMappingConfiguration: Wb.A_2): String {
            val containerDeclaration = klass.f_5()
            var name = klass.getName()
            // A missing name, or one with n set, is replaced by dc.h_2.c before the simple name is
            // taken.
            if (name == null || name.n) {
                name = dc.h_2.c
            }
            val simpleName = name.h()

            if (containerDeclaration is Eb.I_2) {
                val conf = containerDeclaration.e()
                // For an Eb.I_2 container, conf.d() yields the bare simple name. Otherwise
                // conf.b() is passed through Gc.n_2.V with '.' and '/', then joined to the simple
                // name with "/".
                return if (conf.d()) simpleName
                else Gc.n_2.V(conf.b(), '.', '/') + "/" + simpleName
            }

            val outerClass = containerDeclaration as? Eb.e
                ?: throw IllegalArgumentException("Unexpected container: $containerDeclaration for $klass")
            val parentStart = computeInternalName(outerClass, typeMappingConfiguration)
            // In the template, the middle "$" is not followed by a name, so it stays literal. A
            // class Inner inside Outer therefore yields Outer's name followed by $Inner, and each
            // nesting level adds one "$" part through recursion.
            return "$parentStart$$simpleName"
        }

        @JvmStatic
        fun byteToHex(value: Byte): String {
            val chars = vd.b_2.a
            val hexChars = CharArray(2)
            // Masking with 15 after the shift keeps negative bytes in range: byte -1 becomes int
            // -1, shr 4 gives -1, and and 15 gives index 15. The result always has two characters.
            hexChars[0] = chars[(value.toInt() shr 4) and 15]
            hexChars[1] = chars[value.toInt() and 15]
            return String(hexChars)
        }

        @JvmStatic
        fun intToHex(value: Int): String {
            if (value == 0) return "0"
            val hexDigits = vd.b_2.a
            val buffer = CharArray(8)
            // Takes eight 4-bit groups, most significant first. shr is arithmetic, but each group
            // is masked with 0xF, so negative values still index 0 to 15.
            buffer[0] = hexDigits[(value shr 28) and 0xF]
            buffer[1] = hexDigits[(value shr 24) and 0xF]
            buffer[2] = hexDigits[(value shr 20) and 0xF]
            buffer[3] = hexDigits[(value shr 16) and 0xF]
            buffer[4] = hexDigits[(value shr 12) and 0xF]
            buffer[5] = hexDigits[(value shr 8) and 0xF]
            buffer[6] = hexDigits[(value shr 4) and 0xF]
            buffer[7] = hexDigits[value and 0xF]
            val firstNonZero = buffer.indexOfFirst { it != '0' }
            // Starts the string at the first character that is not '0' and keeps the remaining 8 -
            // firstNonZero characters.
            return String(buffer, firstNonZero, 8 - firstNonZero)
        }

        @JvmStatic
        fun lookupByteForChar(char: Char): Byte {
            // Only chars below 126 index the table by their code; 126 itself and everything above
            // give 0.
            return if (char < 126.toChar()) {
                dd.h_2.b[char.toInt()]
            } else {
                0.toByte()
            }
        }

        @JvmStatic
        fun removeAnimator(key: TextView, value: Animator) {
            val activeAnimations = Q4.h_2.b
            // Removes one animator from the view's list and drops the view's entry once the list
            // is empty. containsKey in cancelAnimations therefore only finds views that still have
            // animators.
            if (activeAnimations.containsKey(key)) {
                val animators = activeAnimations[key]!!
                animators.remove(value)
                if (animators.isEmpty()) {
                    activeAnimations.remove(key)
                }
            }
        }

        @JvmStatic
        fun cancelAnimations(textView: TextView) {
            val animators = Q4.h_2.b
            if (animators.containsKey(textView)) {
                // Iterates over a copy, so the loop is not affected if cancelling changes the
                // stored list. The view's entry is then removed whatever is left in it.
                val copyList = ArrayList(animators[textView]!!)
                for (anim in copyList) {
                    anim.cancel()
                }
                Q4.h_2.b.remove(textView)
            }
        }

        @JvmStatic
        fun isValueClassType(type: uc.z_2): Boolean {
            val unwrapped = type.X0()
            // Unwraps with X(), then accepts a wc.i_2 directly or a uc.t_2 whose b1() is a wc.i_2.
            return unwrapped is wc.i_2 || unwrapped is uc.t_2 && unwrapped.b1() is wc.i_2
        }

        @JvmStatic
        fun computeTypeHash(typeDescriptor: Zc.e, typeParams: Array<Zc.e>): Int {
            // Combines the hashes as a base-31 polynomial, and Int overflow wraps silently. When
            // Zc.g_2 yields nothing, both inner hashes stay 1, so the result is ((31·h + p)·31 +
            // 1)·31 + 1, where h is a()'s hash and p is the params' content hash.
            var result = 31 * typeDescriptor.a().hashCode() + typeParams.contentHashCode()

            var keyTypeHash = 1
            Zc.g_2(typeDescriptor).forEach { keyTypeHash = keyTypeHash * 31 + (it.a()?.hashCode() ?: 0) }
            result = result * 31 + keyTypeHash

            var valueTypeHash = 1
            Zc.g_2(typeDescriptor).forEach { valueTypeHash = valueTypeHash * 31 + (it.g()?.hashCode() ?: 0) }
            result = result * 31 + valueTypeHash

            return result
        }

        @JvmStatic
        fun substituteProjection(originalSubstitution: uc.a0_2, currentSubstitution: Eb.f0_2?): uc.a0_2 {
            // A null substitution or an INVARIANT projection returns the original object
            // unchanged.
            if (currentSubstitution == null || originalSubstitution.b() == uc.m0_2.INVARIANT) {
                return originalSubstitution
            }
            // A matching variance from R() gives either the wrapped D_2 form (when c() is true) or
            // a plain projection of its type; a mismatched variance is rebuilt through hc.a_2.
            return if (currentSubstitution.R() == originalSubstitution.b()) {
                if (originalSubstitution.c()) {
                    uc.c0_2(uc.D_2(tc.c_2.e_3, Bb.i_2(6, originalSubstitution)))
                } else {
                    uc.c0_2(originalSubstitution.getType())
                }
            } else {
                uc.c0_2(hc.a_2(originalSubstitution, hc.c_2(originalSubstitution), false, uc.U_2.o))
            }
        }

        @JvmStatic
        fun createStarProjectionType(typeParameter: Eb.f0_2): uc.z_2 {
            val container = typeParameter.f_5()
            val typeParameters = ArrayList<uc.W_2>()

            // An Eb.i_2 contributes the parameters from o().d() and an Eb.v_2 those from v(), each
            // turned into o() in order. Any other container throws.
            return when (container) {
                is Eb.i_2 -> {
                    val it = container.o().d().iterator()
                    while (it.hasNext()) {
                        typeParameters.add(it.next().o())
                    }
                    starProjectionType(typeParameters, typeParameter.upperBounds, kc.d_2.e(typeParameter))
                }
                is Eb.v_2 -> {
                    val it = container.v().iterator()
                    while (it.hasNext()) {
                        typeParameters.add(it.next().o())
                    }
                    starProjectionType(typeParameters, typeParameter.upperBounds, kc.d_2.e(typeParameter))
                }
                else -> throw IllegalArgumentException(
                    "Unsupported descriptor type to build star projection type based on type parameters of it")
            }
        }

        @JvmStatic
        fun substituteArguments(substitution: uc.d0_2): uc.d0_2 {
            return when (substitution) {
                is uc.w_2 -> {
                    val arguments = substitution.c
                    val parameters = substitution.b
                    // Pairs the arguments c with the parameters b; the pair order fixes the order
                    // of the substituted arguments.
                    val substitutionMap = bb.k.g0(arguments, parameters)
                    val substituted = ArrayList<uc.a0_2>(bb.o_2.m(substitutionMap, 10))
                    val it = substitutionMap.iterator()

                    while (it.hasNext()) {
                        val pair = it.next()
                        substituted.add(substituteProjection(pair.i as uc.a0_2,
                                                            pair.n as Eb.f0_2?))
                    }

                    uc.w_2(parameters,
                        substituted.toTypedArray(),
                        true)
                }
                else -> {
                    // Substitutions other than uc.w_2 are wrapped by hc.d_2 with true.
                    hc.d_2(substitution, true)
                }
            }
        }

        @JvmStatic
        @Synchronized
        fun createForLibrary(libraryName: String?): I5.M8_2 {
            // A null name is rejected before the registry is touched.
            if (libraryName == null) {
                throw NullPointerException("Null libraryName")
            }
            // 1 or 2 is 3, so the equality holds and the call is served by the shared registry
            // through getInstance. In the message below, flag bit 1 is named enableFirelog and bit
            // 2 firelogEventType.
            val setProperties = (1 or 2).toByte().toInt()
            if (setProperties == 3) {
                return getInstance(I5.C8_2(libraryName))
            }
            val missing = StringBuilder()
            if ((setProperties and 1) == 0) {
                missing.append(" enableFirelog")
            }
            if ((setProperties and 2) == 0) {
                missing.append(" firelogEventType")
            }
            throw IllegalStateException("Missing required properties:" + missing.toString())
        }

        @JvmStatic
        fun attachCompletionHandler(job: Jc.e0_2, invokeImmediately: Boolean, handler: Jc.i0_2): Jc.O_2 {
            // A Jc.j0_2 job takes the handler directly through H. Any other job gets handler.k()
            // and invokeImmediately, with the handler wrapped as a reference to invoke(Throwable).
            if (job is Jc.j0_2) {
                return job.H(invokeImmediately, handler)
            }
            return job.x0(handler.k(), invokeImmediately,
                Jc.h0_2(1, handler, Jc.i0_2::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0))
        }
    }
}
