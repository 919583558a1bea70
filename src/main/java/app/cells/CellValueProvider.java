/*
 * Contract for looking up a cell value from a variable name and a structure field.
 */
package app.cells;

import com.elvotia.air.core.entities.StructureField;

public interface CellValueProvider {

    Object resolveValue(String variableName, StructureField field);
}
