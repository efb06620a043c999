/*
 * Stateless helpers that push content models into card views. Each bind function first decides
 * visibility from its input: an empty string, a zero counter or timestamp, a null model, or
 * UNPUBLISHED status hides the view. It then fills text, icons or images through shared
 * extensions. Author and user-list texts are built as SpannableStringBuilder with per-name spans,
 * so a tap can open a user or the premium handler.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.valvorix.common.common_delegates.databinding.IconTextRowBinding
import com.valvorix.common.common_delegates.databinding.ImageTextBinding
import com.valvorix.common.common_delegates.databinding.ImageTextRowBinding
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserShortInfoModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.buildClickablePremiumText
import com.valvorix.common.common_ui.presentation.extensions.buildParagraphText
import com.valvorix.common.common_ui.presentation.extensions.getRootContext
import com.valvorix.common.common_ui.presentation.extensions.loadImageResource
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setLinkSpan
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import kotlin.math.abs

object CommonContentBindingFunctions {

    fun bindBlog(
        view: ImageTextBinding,
        blog: BlogInfoModel?,
        user: User?,
        showContent: Boolean,
        onPremiumClick: () -> Unit,
    ) {
        // The root shows only for a non-null blog with showContent true. The inner views are still
        // filled whenever blog is non-null, so the card is ready if it is shown later.
        val isBlogVisible = blog != null && showContent
        view.root.setViewVisibility(isVisible = isBlogVisible)
        if (blog != null) {
            val logoImageUrl = blog.logo
            view.imageView.setViewVisibility(isVisible = logoImageUrl.isNotEmpty())
            view.imageView.loadImageUrl(url = logoImageUrl)
            val authorText = blog.name
            // A user with an empty name counts as absent, and only the blog name is shown.
            // Otherwise the text becomes user name, separator, blog name, built by
            // buildAuthorText.
            val isUserExist = user != null && user.name.isNotEmpty()
            view.textView.text =
                if (isUserExist) buildAuthorText(
                    authorText = authorText,
                    user = user!!,
                    context = view.getRootContext(),
                    onPremiumClick = onPremiumClick
                )
                else authorText
            // Set whether or not author spans were added, so clickable spans in the text can
            // receive taps.
            view.textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun bindCommentsCounter(
        view: IconTextRowBinding,
        commentsCounter: Int,
        status: PostStatus? = null,
    ) {
        // Example: a count of 0 gives ic_comments_empty and hides the label, while 5 gives
        // ic_comments with label "5". A negative count also gets the empty icon but keeps its
        // label, since only zero hides it.
        val icon = getCommentsIconRes(commentsCounterValue = commentsCounter)
        val commentsCounterVisible = commentsCounter != 0

        // Only UNPUBLISHED hides the whole row; a null status, the default, keeps it visible.
        view.root.setViewVisibility(isVisible = status != PostStatus.UNPUBLISHED)
        view.icon.loadImageResource(resourceId = icon)
        view.label.setViewVisibility(isVisible = commentsCounterVisible)
        view.label.text = commentsCounter.toString()
    }

    fun bindDescription(tvDescription: TextView, description: StructuredBodyItem?) {
        // Paragraph and subtitle items render identically through buildParagraphText. Any other
        // item, or null, hides the view and clears the text so nothing from an earlier bind stays.
        when (description) {
            is StructuredBodyItem.ParagraphModel -> {
                val isVisible = true
                tvDescription.setViewVisibility(isVisible = isVisible)
                val sb = SpannableStringBuilder()
                sb.buildParagraphText(elements = description.elements)
                tvDescription.text = sb
            }

            is StructuredBodyItem.SubtitleModel -> {
                val isVisible = true
                tvDescription.setViewVisibility(isVisible = isVisible)
                val sb = SpannableStringBuilder()
                sb.buildParagraphText(elements = description.elements)
                tvDescription.text = sb
            }

            else -> {
                val isVisible = false
                tvDescription.setViewVisibility(isVisible = isVisible)
                tvDescription.text = ""
            }
        }
    }

    fun bindImage(ivImage: ImageView, image: String) {
        // An empty URL hides the view and skips loading. Otherwise the placeholder drawable shows
        // until the image loads.
        val isImageVisible = image.isNotEmpty()
        ivImage.setViewVisibility(isVisible = isImageVisible)
        if (isImageVisible) {
            ivImage.loadImageUrl(
                image,
                R.drawable.image_placeholder
            )
        }
    }

    fun bindTitle(textView: TextView, title: String) {
        // Text is set even when the view is hidden, so an empty title also clears it.
        textView.setViewVisibility(isVisible = title.isNotEmpty())
        textView.text = title
    }

    fun bindTime(tvTime: TextView, publishedAt: Long, createdAt: Long, status: PostStatus?) {
        // Unpublished posts show their second timestamp instead
        val time = when (status) {
            PostStatus.UNPUBLISHED -> createdAt
            else -> publishedAt
        }
        // A zero timestamp hides the view and skips formatting. Example: an UNPUBLISHED post with
        // createdAt 0 stays hidden even if publishedAt is set.
        tvTime.setViewVisibility(isVisible = time != 0L)
        if (time != 0L) {
            tvTime.text = DateTimeUIUtils.formatShortRelativeDate(
                context = tvTime.context,
                time
            )
        }
    }

    fun bindVoteRating(
        view: ImageTextRowBinding,
        voteModel: VoteRatingModel,
        isPremium: Boolean,
        status: PostStatus?
    ) {
        // Premium content hides a zero rating; non-premium content shows it even at zero.
        // UNPUBLISHED hides the row in every case. Example: premium with rating 0 is hidden, while
        // rating -3 shows "3" with the negative icon.
        val isVisible = !isPremium || voteModel.voteRating != 0
        val visibleVotingRating = isVisible && status != PostStatus.UNPUBLISHED
        // The label carries only the magnitude; the sign comes from the icon, and getRatingIconRes
        // treats zero as positive.
        val rating = abs(voteModel.voteRating)
        val ratingIconRes = getRatingIconRes(ratingValue = voteModel.voteRating)

        view.root.setViewVisibility(isVisible = visibleVotingRating)
        view.label.text = rating.toString()
        view.icon.loadImageResource(ratingIconRes)
    }

    fun createMultiClickableText(
        openUserListener: (String) -> Unit,
        users: List<UserShortInfoModel>,
        startText: String,
        context: Context,
        onPremiumClick: () -> Unit = {},
        isPremiumDialogConfigEnabled: Boolean = false
    ): SpannableStringBuilder {
        // Output is startText followed by comma-separated names, each under a link span that
        // passes user.id to openUserListener. prevEndPosition moves past the ", " after each name,
        // so separators stay outside spans. Example: "Liked by " (9 chars) with Ann and Bob gives
        // spans 9..12 and 14..17. An empty user list returns startText alone.
        val text = SpannableStringBuilder()
        text.append(startText)
        var prevEndPosition = startText.length
        users.forEachIndexed { i, user ->
            val userName = if (isPremiumDialogConfigEnabled && user.hasActivePremium == true) {
                user.name.buildClickablePremiumText(
                    showPremiumIcon = true,
                    context = context,
                    onPremiumCLick = onPremiumClick
                )
            } else user.name

            text.append(userName)
            text.setLinkSpan(
                prevEndPosition,
                text.length,
                openUserListener::invoke,
                user.id
            )
            // No separator follows the last name.
            if (i != users.lastIndex) text.append(", ")
            prevEndPosition = text.length
        }
        return text
    }


    /**
     * Builds the user name (with a premium icon when hasActivePremium is true, null read as
     * false), then the separator string padded with a space on each side, then the blog name.
     */
    private fun buildAuthorText(
        authorText: String,
        user: User,
        context: Context,
        onPremiumClick: () -> Unit
    ): SpannableStringBuilder {
        val sAuthorText = user.name.buildClickablePremiumText(
            showPremiumIcon = user.hasActivePremium ?: false,
            context = context,
            onPremiumCLick = onPremiumClick
        )
        val operationText = " ${context.getString(StringsR.string.blog_author_separator)} "
        sAuthorText.append(operationText)
        sAuthorText.append(authorText)
        return sAuthorText
    }

    private fun getCommentsIconRes(commentsCounterValue: Int): Int {
        // Zero and negative counts both map to the empty icon.
        return if (commentsCounterValue <= 0) R.drawable.ic_comments_empty else R.drawable.ic_comments
    }


    private fun getRatingIconRes(ratingValue: Int): Int {
        return if (ratingValue >= 0) R.drawable.ic_rating_positive else R.drawable.ic_rating_negative
    }

}
