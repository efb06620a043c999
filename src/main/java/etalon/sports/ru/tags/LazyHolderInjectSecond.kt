/*
 * Looks up AppPreferences in the Koin scope of the component callbacks whenever invoke runs; the
 * lookup repeats on every call, so any caching is up to the holder, such as a lazy delegate.
 */
package etalon.sports.ru.tags

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import preferences.AppPreferences

class LazyHolderInjectSecond(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<AppPreferences>(0), Function0<AppPreferences> {
    override fun invoke(): AppPreferences {
        return callbacks.getKoinScope()
            .get(AppPreferences::class, qualifier, parameters)
    }
}
