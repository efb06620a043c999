/*
 * Action that shares the stored text through the activity's sharer as a blog post object, using
 * the activity's blogPostId.
 */
package etalon.sports.ru.blogs

import etalon.sports.ru.ObjectType

internal class SendBlogPostAction(
        private val text: String?,
        private val activity: BlogPostActivity
) : () -> Unit {
    override fun invoke() {
        // A null text skips sharing, while an empty string is still shared.
        text?.run {
            activity.sharer.share(ObjectType.BLOGPOST, activity.blogPostId, this)
        }
    }
}
