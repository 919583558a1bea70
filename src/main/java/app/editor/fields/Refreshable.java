package app.editor.fields;

public interface Refreshable {
    void refresh();
}
