package app.concurrent

import androidx.lifecycle.G_2
import java.net.SocketTimeoutException
import serialization.ApiException

class ResultViewModel
{
	val results = G_2<Event<ApiException>>()
	val errors = G_2<Event<ApiException>>()

	companion object
	{
		fun wrapException(e: Throwable): ApiException
		{
			return when
			{
				e is SocketTimeoutException ->
					ApiException.WrappedException(null, e)

				e is ApiException -> e

				// Only one level of cause is unwrapped. A deeper ApiException ends up wrapped as
				// RemoteException2.
				e.cause is ApiException ->
					e.cause as ApiException

				else ->
					ApiException.RemoteException2(null, e)
			}
		}
	}
}
