/*
 * Supplies a function that binds the blog-post creation layout of an activity, starting from the
 * view with the given id.
 */
package etalon.sports.ru.blogs.create

import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import blogsbinding.ActivityCreateBlogPostBinding

class CreateBlogPostBindingFactory(@IdRes private val id: Int) : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        // requireViewById throws when the activity has no view with this id.
        return ActivityCreateBlogPostBinding.bind(ActivityCompat.requireViewById(activity, id))
    }
}
