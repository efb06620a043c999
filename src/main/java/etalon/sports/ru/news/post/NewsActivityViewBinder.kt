/*
 * Finds the view with the given id in the activity and binds it as NewsActivityBinding, returned
 * as a plain ViewBinding.
 */
package etalon.sports.ru.news.post

import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import hl.NewsActivityBinding

class NewsActivityViewBinder(private val id: Int) : (ComponentActivity) -> ViewBinding {

    override fun invoke(activity: ComponentActivity): ViewBinding {
        // requireViewById throws IllegalArgumentException when no view with this id exists.
        val view = ActivityCompat.requireViewById<android.view.View>(activity, id)
        return NewsActivityBinding.bind(view)
    }
}
