/*
 * Wraps an n5.c_2 array and returns that same array reference from b().
 */
package app.mlkit.tasks;

public final class ModelArray implements o5.f_2 {
    public final n5.c_2[] modules;

    public ModelArray(n5.c_2[] modules) {
        this.modules = modules;
    }

    @Override // o5.f_2
    public final n5.c_2[] b() {
        return this.modules;
    }
}
