/*
 * Supplier that resolves a ModerationRouter from the Koin scope belonging to the given
 * ComponentCallbacks. The optional qualifier and parameters are forwarded, and resolution is
 * delayed until the first invoke.
 */
package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import moderation.ModerationRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LazyServiceProvider7(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?) : () -> ModerationRouter {

    /**
     * A missing or mismatched definition throws from Koin at this point.
     */
    override fun invoke(): ModerationRouter = callbacks.getKoinScope().get(ModerationRouter::class, qualifier, parameters)
}
