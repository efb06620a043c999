/*
 * Wraps a Koin lookup in a no-argument function: each invoke resolves a CommonDependency from the
 * stored component callbacks, using the given qualifier and parameters, and returns it typed as
 * Any.
 */
package etalon.sports.ru.main

import android.content.ComponentCallbacks
import common.CommonDependency
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MainActivityDependencyJ(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any {
        return callbacks.get<CommonDependency>(qualifier, parameters)
    }
}
