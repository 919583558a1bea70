package app.auth2;

import app.login.ReconnectCoroutine;

import com.elvotia.air.core.entities.Model;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Each method takes the calling coroutine's continuation and returns its result as a plain Object.
 */
public interface ModelRepository<T extends Model> {
    Object fetchUser(ReconnectCoroutine reconnectCoroutine);

    Object save(Model model, ContinuationImpl continuation);

    Object saveAll(List models, ContinuationImpl continuation);
}
