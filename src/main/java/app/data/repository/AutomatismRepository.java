package app.data.repository;



import app.moment.ZonedMoment;
import com.elvotia.air.core.entities.Automatism;
import com.elvotia.air.core.entities.AutomatismTriggerType;

import app.auth2.ModelRepository;


import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stores and looks up torveria by name, trigger type, owner id or a filter list. Each method
 * takes a continuation as its final argument.
 */
public interface AutomatismRepository extends ModelRepository<Automatism> {
    Object getAutomatismByName(String name, Continuation<? super List<Automatism>> continuation);

    Object getTorveriaByTrigger(AutomatismTriggerType trigger, Continuation<? super List<Automatism>> continuation);

    Object deleteLegacyConditions(Continuation<? super Unit> continuation);

    Object filterTorveria(List<Automatism> torveria, Continuation<? super Unit> continuation);

    Object getAllTorveria(Continuation<? super ZonedMoment> continuation);

    Object deleteAutomatism(String remoteId, Continuation<? super Automatism> continuation);

    Object updateAutomatismOwner(long id, Continuation<? super List<Automatism>> continuation);

    /**
     * Unlike getTorveriaByTrigger, this call also takes a long id alongside the trigger type.
     */
    Object getTriggerTorveria(AutomatismTriggerType trigger, long id, Continuation<? super List<Automatism>> continuation);
}
