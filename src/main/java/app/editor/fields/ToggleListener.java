/*
 * Receives an expanded or collapsed state as one boolean.
 */
package app.editor.fields;

public interface ToggleListener {
    void setExpanded(boolean expanded);
}
