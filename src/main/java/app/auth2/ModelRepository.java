/*
 * Suspend-style repository for Model subtypes: each method takes a Continuation, yielding the
 * fetched list, the saved model, or Unit after saveAll.
 */
package app.auth2;


import com.elvotia.air.core.entities.Model;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ModelRepository<T extends Model> {
    Object fetchUser(Continuation<? super List<? extends T>> continuation);

    Object save(T model, Continuation<? super T> continuation);

    Object saveAll(List<? extends T> models, Continuation<? super Unit> continuation);
}
