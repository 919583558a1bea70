/*
 * Decodes typed structure fields stored in an older JSON shape with the migration's
 * StructureFieldTypeSerializer. fix then re-encodes the result and decodes it again with appJson's
 * standard StructureFieldType decoder. The cases cover a formula whose definition is nested JSON
 * text, a relation whose structure list and scan list are JSON strings, and a number field whose
 * bounds are strings or numbers.
 */
package migrations

import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.StructureFieldType
import json.appJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The 1.6.1 fix reads typed fields stored with nested JSON text and string numbers, and writes them back readable. */
class StructureFieldTypeFixTest {
    private fun fix(json: String): StructureFieldType {
        val fixed = appJson.decodeFromString(MigrationFixingStructureFieldTypeIn161.StructureFieldTypeSerializer, json)
        // What the migration stores decodes with the app's standard decoder.
        return appJson.decodeFromString<StructureFieldType>(appJson.encodeToString(fixed))
    }

    @Test
    fun formulaRelationAndNumberFieldsAreRebuilt() {
        // The "formula" property is JSON text: its "value" becomes expression, its "fields"
        // becomes fields, and "formulaFieldType" maps to FieldType.number.
        val formula = fix("""{"fieldType":"formula","autoRefresh":false,"formula":"{\"value\":\"a+b\",\"fields\":[\"a\",\"b\"]}","formulaFieldType":"number"}""")
            as StructureFieldType.FormulaField
        assertEquals("a+b", formula.expression)
        assertEquals(listOf("a", "b"), formula.fields)
        assertEquals(FieldType.number, formula.formulaFieldType)

        // The objects in the structure text are reduced to their structureId values, which become
        // the Longs 7 and 9.
        val relation = fix("""{"fieldType":"relation","add":true,"structure":"[{\"structureId\":7},{\"structureId\":9}]","scan":"[\"qr\"]"}""")
            as StructureFieldType.RelationField
        assertEquals(listOf(7L, 9L), relation.structureIds)
        assertEquals(listOf("qr"), relation.scan)
        assertTrue(relation.add)

        // max comes as the string "10" and min as the number 2, and both read as numbers. The
        // non-numeric defaultValue "x" does not make the decode fail.
        val number = fix("""{"fieldType":"number","max":"10","min":2,"defaultValue":"x"}""") as StructureFieldType.NumberField
        assertEquals(10.0, number.max!!.toDouble(), 0.0)
        assertEquals(2.0, number.min!!.toDouble(), 0.0)
    }
}
