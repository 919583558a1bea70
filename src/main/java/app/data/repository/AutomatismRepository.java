package app.data.repository;



import app.moment.ZonedMoment;
import com.elvotia.air.core.entities.Automatism;
import com.elvotia.air.core.entities.AutomatismTriggerType;

import app.auth2.ModelRepository;


import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores and looks up torveria by NFC tag id, trigger type, structure id or action id. Each method
 * takes a continuation as its final argument.
 */
public interface AutomatismRepository extends ModelRepository<Automatism> {
    Object getNfcTorveriaByTagId(String tagId, Continuation<? super List<Automatism>> continuation);

    Object getTorveriaByTrigger(AutomatismTriggerType trigger, Continuation<? super List<Automatism>> continuation);

    Object deleteLegacyConditions(Continuation<? super Unit> continuation);

    Object saveTorveria(List<Automatism> torveria, Continuation<? super Unit> continuation);

    Object getMaxUpdatedAt(Continuation<? super ZonedMoment> continuation);

    Object getAutomatismByActionId(String actionId, Continuation<? super Automatism> continuation);

    Object getTorveriaByStructure(long structureId, Continuation<? super List<Automatism>> continuation);

    /**
     * Unlike getTorveriaByTrigger, this call also takes a long id alongside the trigger type.
     */
    Object getTriggerTorveria(AutomatismTriggerType trigger, long id, Continuation<? super List<Automatism>> continuation);
}
