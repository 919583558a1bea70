/*
 * Maps a constraint controller to the simple name of its runtime class, which is how
 * ConstraintControllers lists failing controllers in its log message.
 */
package app.constraints;

import constraints.controllers.ConstraintController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ControllerNameFunction extends Lambda implements Function1<ConstraintController<?>, CharSequence> {
    public static final ControllerNameFunction INSTANCE;

    public ControllerNameFunction(int arity) {
        super(arity);
    }

    @Override
    public final CharSequence invoke(ConstraintController<?> controller) {
        Intrinsics.checkNotNullParameter(controller, "it");
        return controller.getClass().getSimpleName();
    }

    static {
        // It holds no state, so one shared instance is used, with arity 1 to match its single
        // argument.
        INSTANCE = new ControllerNameFunction(1);
    }
}
