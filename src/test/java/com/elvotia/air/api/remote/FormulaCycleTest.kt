/*
 * Checks that checkFormulasCycles sets isCyclic on formula fields that reference each other in a
 * loop and leaves a one-way chain unmarked. Each field built by formula lists the names it uses
 * both in its expression and in its field list. cyclic reads the flag of each returned field in
 * list order.
 */
package com.elvotia.air.api.remote

import com.elvotia.air.core.entities.AccessRights
import com.elvotia.air.core.entities.AccessRightsItemConstant
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Received structures: formulas that reference each other in a loop come back marked cyclic. */
class FormulaCycleTest {
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))
    private fun formula(name: String, vararg uses: String) = StructureField(structureId = 1, structureVersion = 1, name = name,
        position = 0, preFillable = false, accessRights = rights, type = "formula",
        typedField = StructureFieldType.FormulaField(autoRefresh = true, expression = uses.joinToString("+"), fields = uses.toList()))
    private fun cyclic(fields: List<StructureField>) = fields.map { (it.typedField as StructureFieldType.FormulaField).isCyclic }

    @Test
    fun loopMarksTheFormulasCyclic() {
        assertEquals(listOf(true, true), cyclic(checkFormulasCycles(listOf(formula("a", "b"), formula("b", "a")))))
    }

    @Test
    fun chainStaysUnmarked() {
        // Field a uses b, and b uses nothing, so the chain ends and neither flag is set.
        assertEquals(listOf(false, false), cyclic(checkFormulasCycles(listOf(formula("a", "b"), formula("b")))))
    }
}
