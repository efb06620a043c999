package com.valvorix.common.common_ui.presentation.mapper.best_posts

import com.valvorix.common.common_models.domain.posts.BestPost
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class BestPostsUIMapper(
    private val resourceManager: ResourceManager,
) {

    private fun getRelationLabel(relationType: BestPostsItemUIRelationType): String =
        when (relationType) {
            // The trailing " -" makes the label read as a prefix before the linked name.
            BestPostsItemUIRelationType.BLOG -> "${resourceManager.getString(R.string.blog)} -"

            BestPostsItemUIRelationType.AUTHOR -> "${resourceManager.getString(R.string.author)} -"
        }

    private fun getLinkedText(
        relationType: BestPostsItemUIRelationType,
        item: BestPost,
    ): String =
        when (relationType) {
            BestPostsItemUIRelationType.BLOG -> item.blogName

            // Author names are joined with ", "; with no authors the linked text is empty.
            BestPostsItemUIRelationType.AUTHOR -> item.authors.joinToString(", ") { it.name }
        }

    /**
     * A non-empty blogId marks a blog post; anything else is shown by its authors.
     */
    private fun resolveRelationType(item: BestPost): BestPostsItemUIRelationType =
        if (item.blogId.isNotEmpty()) {
            BestPostsItemUIRelationType.BLOG
        } else {
            BestPostsItemUIRelationType.AUTHOR
        }

    fun mapPosts(items: List<BestPost>): List<Any> {
        // Empty input returns no header or footer either, so the section disappears rather than
        // showing an empty frame.
        if (items.isEmpty()) return emptyList()

        return buildList(items.size) {
            add(BestPostsHeaderItem)

            addAll(
                items.map { item ->
                    val relationType = resolveRelationType(item)

                    // For author posts avatarId is the empty blogId; avatarUrl comes from the
                    // first author and is empty when there are none.
                    BestPostsItemUIModel(
                        id = BestPostsItemUIModel::class.simpleName + item.id,
                        postId = item.id,
                        avatarId = item.blogId,
                        avatarUrl = item.authors.firstOrNull()?.avatarUrl.orEmpty(),
                        relationType = relationType,
                        date = DateTimeUIUtils.instance.formatRelativeDateWithResolver(
                            getStringRes = resourceManager::getString,
                            timeMillis = item.publicationTimeMs,
                        ),
                        relationName = getRelationLabel(relationType),
                        linkedName = getLinkedText(relationType, item),
                        title = item.postTitle,
                        commentCount = item.commentsCount.toString(),
                        likeCount = item.likesCount.toString(),
                        itemMainBackgroundType = BackgroundMainType.FLAT,
                    )
                },
            )

            // Header and footer always wrap the posts, so the list holds two more items than the
            // input.
            add(BestPostsFooterItem)
        }
    }
}
