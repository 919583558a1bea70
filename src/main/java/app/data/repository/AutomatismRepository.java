package app.data.repository;

import app.torveria.continuations.ExecuteInGlobalContextContinuation;
import app.torveria.continuations.ExecuteInSubmissionContextContinuation;
import app.torveria.continuations.UpdateTorveriaContinuation;

import app.structure2.UpdateStructureCoroutine;

import com.elvotia.air.core.entities.Automatism;
import com.elvotia.air.core.entities.AutomatismTriggerType;

import app.auth2.ModelRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.List;

/**
 * Stores and looks up torveria by name, trigger type, owner id or a filter list. Each method
 * takes a continuation as its final argument.
 */
public interface AutomatismRepository extends ModelRepository<Automatism> {
    Serializable getAutomatismByName(String name, ContinuationImpl continuation);

    Object getTorveriaByTrigger(AutomatismTriggerType triggerType, ExecuteInSubmissionContextContinuation continuation);

    Object saveAutomatism(RepositoryContinuation continuation);

    Object filterTorveria(List torveria, ExecuteInGlobalContextContinuation continuation);

    Object getAllTorveria(ExecuteInGlobalContextContinuation continuation);

    Object deleteAutomatism(String name, ContinuationImpl continuation);

    Object updateAutomatismOwner(long id, UpdateStructureCoroutine continuation);

    /**
     * Unlike getTorveriaByTrigger, this call also takes a long id alongside the trigger type.
     */
    Object getTriggerTorveria(AutomatismTriggerType triggerType, long id, UpdateTorveriaContinuation continuation);
}
