/*
 * Holds LiveData streams of ApiException events and turns any Throwable into an ApiException.
 * Timeouts and unknown errors are wrapped, while an ApiException or an ApiException cause is
 * returned as it is.
 */
package app.concurrent

import androidx.lifecycle.MutableLiveData
import java.net.SocketTimeoutException
import serialization.ApiException

class ResultViewModel
{
	val results = MutableLiveData<Event<ApiException>>()
	val errors = MutableLiveData<Event<ApiException>>()

	companion object
	{
		fun wrapException(e: Throwable): ApiException
		{
			return when
			{
				e is SocketTimeoutException ->
					ApiException.WrappedException(1, null, e)

				e is ApiException -> e

				e.cause is ApiException ->
					e.cause as ApiException

				else ->
					ApiException.RemoteException2(1, null, e)
			}
		}
	}
}
