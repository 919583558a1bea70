/*
 * Checks a work spec against seven constraint controllers built from one set of trackers. The
 * constructor wires up charging, battery, storage and four network controllers, and all four
 * network controllers read the same network tracker. areConstraintsMet asks every controller
 * whether the spec carries its constraint and, if so, whether the tracker's current state breaks
 * it. It logs the class names of the controllers that fail and returns true only when none fail.
 */
package app.constraints;

import app.constraints.trackers.TrackersHolder;

import constraints.controllers.BatteryNotLowConstraintController;
import constraints.controllers.ChargingConstraintController;
import constraints.controllers.ConstraintController;
import constraints.controllers.NetworkConnectedController;
import constraints.controllers.NetworkMeteredController;
import constraints.controllers.NetworkNotRoamingController;
import constraints.controllers.NetworkUnmeteredController;
import constraints.controllers.StorageNotLowConstraintController;

import app.work.model.WorkSpec;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.work.Logger;

/*
    * Class that contains all of the ConstraintControllers
    * which are responsible for keeping track of
    * when a constraint is met or failed.
    */
public final class ConstraintControllers {
    /**
     * The order is fixed in the constructor, and it also sets the order of the names in the debug
     * message.
     */
    public final List<ConstraintController<?>> constraintControllers;

    public ConstraintControllers(TrackersHolder trackers) {
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        this.constraintControllers = CollectionsKt.listOf(new ConstraintController<?>[] {
                new ChargingConstraintController(trackers.charging),
                new BatteryNotLowConstraintController(trackers.batteryNotLow),
                new StorageNotLowConstraintController(trackers.storageNotLow),
                new NetworkConnectedController(trackers.network),
                new NetworkUnmeteredController(trackers.network),
                new NetworkNotRoamingController(trackers.network),
                new NetworkMeteredController(trackers.network)
        });
    }

    public final boolean areConstraintsMet(WorkSpec workSpec) {
        List<ConstraintController<?>> failingControllers = new ArrayList<>();
        for (ConstraintController controller : this.constraintControllers) {
            // The && skips reading the tracker for any controller whose constraint the spec lacks,
            // so such a controller never counts as failing.
            boolean failing = controller.hasConstraint(workSpec)
                    && controller.isConstrained(controller.tracker.readState());
            if (failing) {
                failingControllers.add(controller);
            }
        }
        if (!failingControllers.isEmpty()) {
            String str = WorkConstraintsTrackerKt.TAG;
            String message = "Work " + workSpec.id + " constrained by "
                    + bb.u_2.M(failingControllers, null, null, null, ControllerNameFunction.INSTANCE, 31);
            Logger.getInstance().debug(str, message);
        }
        // Example: a spec that needs charging, while the charging tracker reports not charging,
        // puts ChargingConstraintController in the list, gets logged, and returns false.
        return failingControllers.isEmpty();
    }
}
