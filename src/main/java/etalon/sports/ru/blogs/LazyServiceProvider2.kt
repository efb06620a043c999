/*
 * Supplier that looks up a UserBlocker in the Koin scope of the given ComponentCallbacks. The
 * optional qualifier and parameters are passed through, and the lookup happens only when invoked.
 */
package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import interactions.UserBlocker
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LazyServiceProvider2(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?) : () -> UserBlocker {

    /**
     * Resolution fails at this point, not at construction, if no matching UserBlocker definition
     * exists.
     */
    override fun invoke(): UserBlocker = callbacks.getKoinScope().get(UserBlocker::class, qualifier, parameters)
}
