package repository;

import androidx.lifecycle.LiveData;

import app.auth2.ModelRepository;
import app.customapp.UpdateCustomAppContinuation;
import app.customapp.UpdateCustomAppResourcesContinuation;

import com.elvotia.air.core.entities.CustomApp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Methods taking a continuation are Kotlin suspend functions in compiled form: each returns its
 * result or the coroutine suspension marker.
 */
public interface CustomAppRepository extends ModelRepository<CustomApp> {
    Object fetchAll(ContinuationImpl continuation);

    Object fetchById(long id, UpdateCustomAppResourcesContinuation continuation);

    LiveData<CustomApp> observeAll();

    LiveData<CustomApp> observeById(long id);

    Object update(CustomApp customApp, UpdateCustomAppContinuation continuation);
}
