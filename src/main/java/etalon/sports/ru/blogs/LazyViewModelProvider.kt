/*
 * Builds on demand the Koin ViewModelProvider.Factory that creates BlogPostViewModel for the given
 * ViewModelStoreOwner. Dependencies come from the activity's Koin scope, and the qualifier and
 * parameters are forwarded so that a qualified definition and its construction arguments are used.
 */
package etalon.sports.ru.blogs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import viewmodel.BlogPostViewModel

class LazyViewModelProvider(
        private val owner: ViewModelStoreOwner,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?,
        private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    /**
     * The activity's Koin scope is read each time a factory is built, not when this provider is
     * constructed.
     */
    override fun invoke(): ViewModelProvider.Factory =
            getViewModelFactory(owner, BlogPostViewModel::class, qualifier, parameters, null, activity.getKoinScope())
}
