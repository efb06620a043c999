/*
 * Finds the view with the given id in the activity and binds it as an ActivityAboutBinding;
 * requireViewById throws if the layout lacks that view.
 */
package etalon.sports.ru.more.about

import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import etalon.sports.ru.more.databinding.ActivityAboutBinding

class AboutViewBindingFactory(
    @IdRes private val viewId: Int,
) : Function1<ComponentActivity, ActivityAboutBinding> {

    override fun invoke(activity: ComponentActivity): ActivityAboutBinding {
        val view = ActivityCompat.requireViewById<View>(activity, viewId)
        return ActivityAboutBinding.bind(view)
    }
}
