/*
 * Supplies an AppTracker by looking it up in the component's Koin scope on each invoke, with the
 * optional qualifier and parameters; a null qualifier selects the unqualified definition.
 */
package etalon.sports.ru.tags

import analytics.AppTracker
import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LazyHolderInjectFourth(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<AppTracker>(0), Function0<AppTracker> {
    override fun invoke(): AppTracker {
        return callbacks.getKoinScope()
            .get(AppTracker::class, qualifier, parameters)
    }
}
