/*
 * Adds to the Vertical model repository a single suspend lookup of a Vertical keyed by two
 * strings.
 */
package repository;

import app.auth2.ModelRepository;

import com.elvotia.air.core.entities.Vertical;

import kotlin.coroutines.Continuation;

public interface VerticalRepository extends ModelRepository<Vertical> {
    Object lookupVertical(String firstKey, String secondKey, Continuation<? super Vertical> continuation);
}
