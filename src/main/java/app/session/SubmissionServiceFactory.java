/*
 * Supplies a value for a lazy slot, chosen by the id set at construction. Id 0 returns
 * SharedServices.INSTANCE, id 1 creates a RoomEventLogger, id 2 returns Unit, and any other id
 * returns the SubmissionItem serializer.
 */
package app.session;

import app.shared.SharedServices;

import com.elvotia.air.core.entities.SubmissionItem;
import com.elvotia.air.database.room.events.RoomEventLogger;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** Lazy initializers, chosen by id. */
public final class SubmissionServiceFactory implements Function0 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ SubmissionServiceFactory(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return SharedServices.INSTANCE;
            case 1:
                // Each invoke with id 1 creates a new logger. Behind a lazy, only one logger
                // exists per Lazy.
                return RoomEventLogger.createInstance();
            case 2:

                return Unit.INSTANCE;
            default:
                return SubmissionItem.Companion.serializer();
        }
    }
}
