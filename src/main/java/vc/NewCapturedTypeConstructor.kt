/*
 * Captured type constructor holding a projection and an optional supertype computation; most
 * overrides return fixed empty, null or false answers.
 */
package vc

import Bb.l_2
import Eb.f0_2
import Eb.h_2
import hc.b_2
import uc.a0_2
import uc.l0_2
import work.scheduling.I_2

class NewCapturedTypeConstructor(
    projection: a0_2,
    var b: (() -> List<l0_2>)? = null,
    val c: NewCapturedTypeConstructor? = null,
    val d: f0_2? = null
) : b_2 {

    val a: a0_2 = projection

    // Supertypes are computed once from the given computation, if any
    val e = lazy(LazyThreadSafetyMode.PUBLICATION) { b?.invoke() }

    /**
     * Under concurrent first access, PUBLICATION mode may run b more than once but keeps one
     * result; a null b or null result gives an empty list.
     */
    override fun a(): Collection<l0_2> = e.value ?: emptyList()

    override fun b(): h_2? = null
    override fun d(): List<f0_2> = emptyList()
    override fun e(): Boolean = false
    override fun f(): a0_2 = a
    override fun s(): l_2 = I_2.y(a.type)

    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (other?.javaClass != NewCapturedTypeConstructor::class.java) false
        else {
            // Each side resolves to its c, or itself when c is null, and the two resolved objects
            // must be identical; for example, x with c = y equals y when y.c is null.
            val inner = other as NewCapturedTypeConstructor
            (c ?: this) ===
                    (inner.c ?: inner)
        }

    override fun hashCode(): Int = c?.hashCode() ?: super.hashCode()
    override fun toString(): String = "CapturedType($a)"

}
