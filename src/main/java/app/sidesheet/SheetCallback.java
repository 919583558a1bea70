/*
 * Declares two notifications that take no arguments, onDrag and onStateChanged.
 */
package app.sidesheet;

public interface SheetCallback {
	void onDrag();
	
	void onStateChanged();
}
