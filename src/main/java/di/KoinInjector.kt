package di

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

/**
 * Koin lookups for code that is not a Koin component itself (items, view holders, frames of
 * suspend functions): each resolves from the running Koin's root scope.
 */
object KoinInjector : KoinComponent {

    inline fun <reified T : Any> get(): T = getKoin().get()

    inline fun <reified T : Any> inject(): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<T>() }

    @JvmStatic
    fun <T : Any> get(clazz: Class<T>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): T =
        KoinPlatformTools.defaultContext().get().get(clazz.kotlin, qualifier, parameters)
}
