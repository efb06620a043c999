/*
 * Supplier that resolves an AppScope from the Koin scope of the given ComponentCallbacks,
 * forwarding the optional qualifier and parameters. The work is deferred until the supplier is
 * invoked.
 */
package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import scopes.AppScope

class LazyServiceProvider9(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?) : () -> AppScope {

    /**
     * Each call asks the scope again rather than keeping the first result.
     */
    override fun invoke(): AppScope = callbacks.getKoinScope().get(AppScope::class, qualifier, parameters)
}
