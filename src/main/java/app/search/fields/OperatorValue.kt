package app.search.fields

import com.elvotia.air.core.entities.SearchOperator

/** An operator of a search criterion with its label; the operator spinners show the label. */
data class OperatorValue(val operator: SearchOperator, val label: String) {
    override fun toString() = label
}
