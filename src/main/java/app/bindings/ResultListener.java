/*
 * Callback contract that reports a chosen name or numeric id, each paired with a name callback.
 */
package app.bindings;


public interface ResultListener {

    void onNameReceived(String selectedName, kotlin.jvm.functions.Function1<String, kotlin.Unit> onName);

    void onIdReceived(long selectedId, kotlin.jvm.functions.Function1<String, kotlin.Unit> onName);
}
