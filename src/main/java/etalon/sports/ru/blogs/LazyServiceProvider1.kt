/*
 * Supplier that resolves a Router from the Koin scope of the given ComponentCallbacks. It forwards
 * the optional qualifier and parameters, and it resolves on each invoke rather than at
 * construction.
 */
package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import navigation.Router
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LazyServiceProvider1(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?) : () -> Router {

    /**
     * Each call asks the scope again, so whether the same instance returns depends on how Router
     * is declared in Koin.
     */
    override fun invoke(): Router = callbacks.getKoinScope().get(Router::class, qualifier, parameters)
}
