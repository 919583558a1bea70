package formatting

import android.content.Context
import app.error.ErrorState

/** The text the error screens show for [ErrorState]: the error's own message. */
fun ErrorState.formatError(context: Context): String = error.message
