/*
 * Each tree row item reports its layout id, which picks its view type and binders.
 */
package app.layers;

public interface TreeItem {
    int getLayoutId();
}
