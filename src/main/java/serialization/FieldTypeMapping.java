/*
 * Builds, once at class load, an int table indexed by FieldType ordinal that gives each listed
 * field type a fixed case number from 1 to 21, so code switching over field types can branch on
 * stable numbers. Any ordinal left unassigned keeps 0, and because the table is filled from
 * ordinal() at load, reordering FieldType's constants does not change the case numbers.
 */
package serialization;

import com.elvotia.air.core.entities.FieldType;

// Lookup from FieldType ordinals to switch case numbers.
public final class FieldTypeMapping {
    /**
     * Has one slot per FieldType constant; index it with ordinal(), so
     * cases[FieldType.email.ordinal()] holds 2.
     */
    public static final int[] $SwitchMap$com$elvotia$air$core$entities$FieldType;

    static {
        int[] cases = new int[FieldType.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time raises
        // NoSuchFieldError for that entry only, leaves its slot at 0 and lets the rest of the
        // table fill.
        try {
            cases[FieldType.string.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.email.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.phone.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.number.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            // boolean is a Java keyword and cannot be written as a field reference, so this
            // constant is looked up by name.
            cases[FieldType.valueOf("boolean").ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.date.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.duration.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.location.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.image.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.signature.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.file.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.user.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.label.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.statictext.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.logo.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.separator.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.list.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.listItem.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.relation.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.relationItem.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[FieldType.formula.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {}
        // Assigned once, after every slot has been set.
        $SwitchMap$com$elvotia$air$core$entities$FieldType = cases;
    }
}
