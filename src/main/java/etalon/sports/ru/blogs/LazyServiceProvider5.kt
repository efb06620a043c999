/*
 * Deferred resolution of a ProfileNavigator from the Koin scope of the given ComponentCallbacks.
 * The optional qualifier and the parameters definition are forwarded as they are.
 */
package etalon.sports.ru.blogs

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import profile.ProfileNavigator

class LazyServiceProvider5(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?) : () -> ProfileNavigator {

    /**
     * The scope is fetched from the callbacks on each call, so the object is obtained lazily at
     * first use.
     */
    override fun invoke(): ProfileNavigator = callbacks.getKoinScope().get(ProfileNavigator::class, qualifier, parameters)
}
