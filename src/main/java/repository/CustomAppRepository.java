/*
 * Extends the CustomApp model repository with suspend lookups of the current app or one by id,
 * LiveData streams of the same two, and a suspend loadExisting that takes a CustomApp and yields
 * one.
 */
package repository;

import androidx.lifecycle.LiveData;

import app.auth2.ModelRepository;

import com.elvotia.air.core.entities.CustomApp;

import kotlin.coroutines.Continuation;

public interface CustomAppRepository extends ModelRepository<CustomApp> {
    Object fetchCurrent(Continuation<? super CustomApp> continuation);

    Object fetchById(long id, Continuation<? super CustomApp> continuation);

    LiveData<CustomApp> observeCurrent();

    LiveData<CustomApp> observeById(long id);

    Object loadExisting(CustomApp customApp, Continuation<? super CustomApp> continuation);
}
