/*
 * Resolves a Tracker from the Koin container reached through the given ComponentCallbacks, passing
 * the optional qualifier and parameters, and returns it untyped.
 */
package etalon.sports.ru.more

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tracking.Tracker

class KoinProviderI(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any {

    override fun invoke(): Any {
        // Each invoke performs a new Koin lookup.
        return callbacks
            .getKoin()
            .get(Tracker::class, qualifier, parameters)
    }
}
