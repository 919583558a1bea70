/*
 * Holds a single FieldViewFactory, set once by the constructor.
 */
package com.elvotia.air.editor.search.editor;

import editor.fields.FieldViewFactory;

public final class SearchEditorState {
    public final FieldViewFactory editor;

    public SearchEditorState(FieldViewFactory editor) {
        this.editor = editor;
    }
}
