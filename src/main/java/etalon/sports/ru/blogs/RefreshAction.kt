/*
 * Callback that makes the activity's loader load the post whose id was stored at construction.
 */
package etalon.sports.ru.blogs

internal class RefreshAction(private val activity: BlogPostActivity, private val postId: String) : () -> Unit {
    override fun invoke() {
        activity.loader.load(postId)
    }
}
