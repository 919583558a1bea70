package com.elvotia.air.editor;

/**
 * Binding variable ids of the editor's layouts, as the data binding compiler writes them. Each layout of this
 * module binds one variable, its item, so the bindings' setVariable takes any id for it.
 */
public class BR {
    public static final int _all = 0;

    public static final int item = 1;
}
