/*
 * Returns the activity's ViewModelStore, reading the property each time it is invoked.
 */
package etalon.sports.ru.news.post

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewsActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
