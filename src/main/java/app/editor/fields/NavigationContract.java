package app.editor.fields;

/**
 * Receives the workflow trigger the user picks on the validation row of the editor.
 */
public interface NavigationContract {
    void onTriggerSelected(String trigger);
}
