/*
 * Copies the three slots of a MultiTypeHolder into typed fields: tertiary becomes entries, primary
 * becomes priority and secondary becomes info; a wrong type throws ClassCastException.
 */
package app.proto;

public final class ResultBuilderHolder {
    public final ResultKey entries;
    public final Integer priority;
    public final ResultInfo info;

    public ResultBuilderHolder(MultiTypeHolder multiTypeHolder) {
        this.entries = (ResultKey) multiTypeHolder.tertiary;
        this.priority = (Integer) multiTypeHolder.primary;
        this.info = (ResultInfo) multiTypeHolder.secondary;
    }
}
