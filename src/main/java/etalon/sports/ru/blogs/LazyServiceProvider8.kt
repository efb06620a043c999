/*
 * Deferred lookup of a BlogRouter in the Koin scope of the given ComponentCallbacks. The qualifier
 * and parameters, either of which may be null, are passed straight to the scope.
 */
package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import blog.BlogRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LazyServiceProvider8(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?) : () -> BlogRouter {

    /**
     * Each invoke repeats the lookup, so caching is left to whoever holds this supplier.
     */
    override fun invoke(): BlogRouter = callbacks.getKoinScope().get(BlogRouter::class, qualifier, parameters)
}
