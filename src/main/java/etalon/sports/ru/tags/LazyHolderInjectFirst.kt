/*
 * Resolves a Router from the Koin scope of the given component each time it is invoked, using the
 * stored qualifier and parameters; as a no-argument function it can back a lazy property
 * initializer.
 */
package etalon.sports.ru.tags

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import navigation.Router
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LazyHolderInjectFirst(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<Router>(0), Function0<Router> {
    override fun invoke(): Router {
        return callbacks.getKoinScope()
            .get(Router::class, qualifier, parameters)
    }
}
