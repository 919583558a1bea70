/*
 * No-argument supplier chosen by kind: kind 0 returns Unit, and every other kind returns the
 * result of DAAAccessRightsItem.buildSerializer(), called again on each invoke.
 */
package app.ui;

import stdlib.Unit;
import functions.Function0;

import com.elvotia.air.api.models.adapters.DAAAccessRightsItem;

public final class ValueSupplier implements Function0 {

    // Selects which value this supplier returns
    public final int kind;

    public ValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return DAAAccessRightsItem.buildSerializer();
        }
    }
}
