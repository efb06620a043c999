/*
 * Resolves AppScope by type from the Koin scope tied to the given component, with the optional
 * qualifier and parameters, on every call.
 */
package etalon.sports.ru.news.post

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import rg.AppScope

class NewsActivityLazyInjectV(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AppScope {

    override fun invoke(): AppScope {
        return callbacks.getKoinScope().get(AppScope::class, qualifier, parameters)
    }
}
