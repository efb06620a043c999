package com.valvorix.features.content.feature_content_post.presentation.screen

/**
 * Unlike the others, this targets the fragment, not the view model, forwarding the post id, title
 * and link in order to shareContent.
 */
internal class PostFragmentInitRecyclerClosure29(
    private val receiver: PostFragment
) : (Function3<String, String, String, Unit>) {
    fun shareContent2(
        p0: String,
        p1: String,
        p2: String
    ) {
        receiver.shareContent(p0, p1, p2)
    }

    override operator fun invoke(
        p0: String,
        p1: String,
        p2: String
    ) {
        shareContent2(p0, p1, p2)
    }
}
