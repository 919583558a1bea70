/*
 * A Function0 whose result depends on mode: 0 yields Unit, and any other value returns
 * Model.buildSerializer() on each call.
 */
package app.passcode;

import com.elvotia.air.core.entities.Model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantAction implements Function0 {
    public final int mode;

    public ConstantAction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Model.buildSerializer();
        }
    }
}
