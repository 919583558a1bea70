/*
 * Creates a value on demand when invoked: kind 0 yields the handle from
 * ViewUtils.createEmptyHandle, and any other kind yields a new IconCache each time.
 */
package app.editor.picker;

import app.proto.ViewUtils;
import app.ui.icons.IconCache;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory implements Function0 {
    // selects which value this factory creates
    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ViewUtils.createEmptyHandle();
            default:
                return new IconCache();
        }
    }
}
