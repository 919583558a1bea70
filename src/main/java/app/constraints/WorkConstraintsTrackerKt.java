/*
 * Attaches a listener to one work spec's constraints and returns a handle for that work.
 * trackConstraints creates an empty handle and combines it with the given dispatcher. It then
 * passes Jc.f_2.b a block that builds a ConstraintsListener for the spec and calls listen on it,
 * and returns the same handle.
 */
package app.constraints;

import app.work.model.WorkSpec;

import app.proto.ViewUtils;

import Jc.A_2;
import Jc.g0_2;
import Jc.w_2;

import app.work.Logger;

import kotlin.jvm.internal.Intrinsics;

/*
    * Starts tracking the constraints of a work spec and reports
    * their changes to a listener.
    */
public final class WorkConstraintsTrackerKt {
    /**
     * The same log tag is used by ConstraintControllers when it reports failing controllers.
     */
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }

    public static final g0_2 trackConstraints(ConstraintControllers constraints,
                                              WorkSpec workSpec,
                                              w_2 dispatcher,
                                              ConstraintListener listener) {
        Intrinsics.checkNotNullParameter(constraints, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Created before the block is submitted, so the caller gets it back at once; the listener
        // itself is only built inside the block.
        g0_2 parentJob = ViewUtils.createEmptyHandle();
        Jc.f_2.b(
                A_2.a(eb.f_2.a_2.a_3.c(dispatcher, parentJob)),
                null,
                (scope, continuation) -> new ConstraintsListener(constraints, workSpec, listener).listen(continuation),
                3);

        return parentJob;
    }

}
