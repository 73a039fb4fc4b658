/*
 * Provides the coroutine contexts that the data layer switches to. It also provides a
 * fire-and-forget launch on GlobalScope, reachable both as a top-level function and through
 * CoroutineLauncher.
 */
package hu.selvira.swisscare.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch as launchJob

/** The contexts the data layer switches to: database work and network calls. */
class CoroutineContexts(
    val ioContext: CoroutineContext = Dispatchers.IO,
    val networkContext: CoroutineContext = Dispatchers.IO
) {
    /**
     * Alias for ioContext. Both contexts default to Dispatchers.IO, so they share one pool unless
     * the constructor overrides them.
     */
    val io: CoroutineContext get() = ioContext
}

/** Starts a coroutine that outlives its caller, on the main thread unless told otherwise. */
fun launch(context: CoroutineContext = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launchJob(context, block = block)

object CoroutineLauncher {
    // The call uses the full package name because an unqualified launch here would resolve to this
    // member and call itself.
    fun launch(context: CoroutineContext = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): Job =
        hu.selvira.swisscare.coroutines.launch(context, block)
}
