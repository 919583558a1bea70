/*
 * Holds an operation's outcome as either a value or a caught Exception, and lets callers chain
 * handlers on it. An Error keeps its exception through map and mapCatching, while recover,
 * getOrElse and dispatchStateException can turn it into a value. onSuccess and mapCatching turn
 * thrown exceptions into an Error. onSuccess rethrows CancellationException so coroutine
 * cancellation still propagates.
 */
package app.concurrent

import serialization.ApiException
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

sealed class Result<out T>
{
	data class Success<out T>(val data: T) : Result<T>()
	data class Error<out T>(val exception: Exception) : Result<T>()

	suspend fun onError(action: suspend (exception: Exception) -> Unit): Result<T>
	{
		if(this is Error)
		{
			action(this.exception)
		}

		return this
	}

	// An exception thrown by the action turns the result into an Error
	suspend fun onSuccess(action: suspend (value: T) -> Any?): Result<T>
	{
		if(this !is Success) return this

		return try
		{
			action(this.data)
			this
		}
		catch(e: CancellationException)
		{
			throw e
		}
		catch(e: Exception)
		{
			Error(e)
		}
	}

	fun getOrNull(): T? = when(this)
	{
		is Success -> data
		is Error -> {
			// The error is logged before it is dropped, so a null result still leaves a trace.
			Timber.e(exception)

			null
		}
	}

	suspend fun onFailure(action: suspend (exception: Exception) -> Unit): Result<T> = onError(action)

	fun exceptionOrNull(): Exception? = (this as? Error)?.exception

	// An exception thrown by the transform turns the result into an Error
	inline fun <R> mapCatching(transform: (T) -> R): Result<R> = when(this)
	{
		is Success -> try { Success(transform(data)) } catch(e: Exception) { Error(e) }
		is Error -> Error(exception)
	}

	/**
	 * Unlike mapCatching, an exception from transform reaches the caller.
	 */
	inline fun <R> map(transform: (T) -> R): Result<R> = when(this)
	{
		is Success -> Success(transform(data))
		is Error -> Error(exception)
	}

	inline fun recover(transform: (Exception) -> @UnsafeVariance T): Result<T> = when(this)
	{
		is Success -> this
		is Error -> Success(transform(exception))
	}

	inline fun getOrElse(onFailure: (Exception) -> @UnsafeVariance T): T = when(this)
	{
		is Success -> data
		is Error -> onFailure(exception)
	}

	// Replaces a state error with the block's value, if it returns one
	suspend fun dispatchStateException(
		block: suspend () -> @UnsafeVariance T?
	): Result<T>
	{
		// Block is called only for a state error; a Success or any other Error is returned without
		// calling it.
		if(this is Error && exception is ApiException.StateException)
		{
			val result = block()
			// A null from block keeps the original Error.
			if(result != null) return Success(result)
		}
		return this
	}
}
