package app.koin.modules

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Runs work that must not depend on the caller's screen, on the IO dispatcher. */
fun launchInBackground(block: suspend () -> Unit): Job =
    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { block() }
