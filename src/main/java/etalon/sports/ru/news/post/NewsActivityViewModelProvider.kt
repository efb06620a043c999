/*
 * Builds a Koin-backed ViewModelProvider.Factory for NewsViewModel from the owner, qualifier and
 * parameters supplied at construction. The Koin scope is taken from the activity each time invoke
 * runs rather than being fixed in the constructor.
 */
package etalon.sports.ru.news.post

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import gl.NewsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NewsActivityViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val scope = activity.getKoinScope()
        return getViewModelFactory(owner, NewsViewModel::class, qualifier, parameters, null, scope)
    }
}
