/*
 * Zero-argument callback that makes the bound activity reload its blog post each time it is
 * invoked.
 */
package etalon.sports.ru.blogs

internal class AccessActionRunnable(private val activity: BlogPostActivity) : () -> Unit {
    override fun invoke() {
        activity.loadBlogPost()
    }
}
