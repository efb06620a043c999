/*
 * Supplier that resolves a ContentSharer from the Koin scope of the given ComponentCallbacks when
 * invoked. The nullable qualifier and parameters are passed unchanged to the scope's get.
 */
package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import sharing.ContentSharer

class LazyServiceProvider4(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?) : () -> ContentSharer {

    /**
     * A missing definition surfaces as a Koin exception at this call, not when the provider is
     * created.
     */
    override fun invoke(): ContentSharer = callbacks.getKoinScope().get(ContentSharer::class, qualifier, parameters)
}
