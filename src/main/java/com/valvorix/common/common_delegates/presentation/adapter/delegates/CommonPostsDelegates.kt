package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.ItemPostWithVoteBinding
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_ui.presentation.extensions.defaultMenu
import com.valvorix.common.common_ui.presentation.extensions.postMenu
import com.valvorix.common.common_ui.presentation.extensions.selfPostMenu
import com.valvorix.common.common_ui.presentation.extensions.showDeleteConfirmation

/**
 * Stateless factory of adapter delegates for post feeds; each call builds a new delegate, so
 * listeners are captured per call and are not shared between adapters.
 */
object CommonPostsDelegates {

    /**
     * Делегат отображения пустого фида
     */
    fun emptyDelegate() = adapterDelegate<EmptyItem, Any>(R.layout.item_empty) { }

    /**
     * Делегат отображения лоадера
     */
    fun loaderDelegate() = adapterDelegate<LoaderItem, Any>(R.layout.item_loader) { }

    /**
     * Делегат отображения поста с голосованием
     * @param openPostListener метод открытия поста
     * @param reportClickListener метод обработки нажатия (жалобы)
     * @param commentsClickListener метод открытия комментариев под постом
     * @param reportDialogShownListener метод прослушки отображения меню с жалобой
     * @param onDeleteClick метод нажатия (удаления)
     * @param onEditClick метод нажатия (редактирования)
     * @param showModeratorActions флаг отображения блока с действиями для модератора/администратора
     * @param showPostOwnerActions флаг отображения блока с действиями для владельца поста
     * @param onAdminMenuClick метод обработки нажатия (likes subtraction|addition; temporary|permanent ban)
     * @param onDeleteOwnPostClick метод нажатия на кнопку действия удаления для поста
     * @param onPremiumClick метод обработки нажатия для получения премиума
     */
    fun postWithVote(
        openPostListener: (String) -> Unit,
        reportClickListener: (String, String) -> Unit = { _, _ -> },
        commentsClickListener: (String) -> Unit,
        reportDialogShownListener: (String) -> Unit = {},
        blogClickListener: (String) -> Unit = {},
        onDeleteClick: (String) -> Unit,
        onEditClick: (String) -> Unit = {},
        showModeratorActions: Boolean = false,
        showPostOwnerActions: Boolean = false,
        onAdminMenuClick: (AdminActionModel) -> Unit,
        onDeleteOwnPostClick: (String) -> Unit = {},
        onPremiumClick: () -> Unit
    ) = adapterDelegateViewBinding<PostFeed, Any, ItemPostWithVoteBinding>(
        viewBinding = { layoutInflater, parent ->
            ItemPostWithVoteBinding.inflate(layoutInflater, parent, false)
        },
        on = CommonPostsDelegatesPostWithVoteInlinedAdapterDelegateViewBindingDefaultClosure(),
        block = CommonPostsDelegatesPostWithVoteClosure7(
            blogClickListener,
            commentsClickListener,
            openPostListener,
            onAdminMenuClick,
            onDeleteClick,
            onEditClick,
            reportDialogShownListener,
            showPostOwnerActions,
            onDeleteOwnPostClick,
            reportClickListener,
            showModeratorActions,
            onPremiumClick
        )
    )

    /**
     * Логика отображения меню в зависимости от условий
     * @param context контекст
     * @param view вью для которой отображается меню
     * @param item модель данных [PostFeed]
     * @param onAdminMenuClick метод обработки нажатия (likes subtraction|addition; temporary|permanent ban)
     * @param onDeleteClick метод нажатия (удаления)
     * @param onEditClick метод нажатия (редактирования)
     * @param reportDialogShownListener метод прослушки отображения меню с жалобой
     * @param showSelfPostActions флаг отображения блока с действиями для владельца поста
     * @param showComplaintReasonPopup метод отображения выбора причины жалобы
     * @param onDeleteOwnPostClick метод нажатия (удаления) своего поста
     * @return [PopupMenu] соответствующее меню
     */
    internal fun getPopupMenu(
        context: Context,
        view: ImageView,
        item: PostFeed,
        onAdminMenuClick: (AdminActionModel) -> Unit,
        onDeleteClick: (String) -> Unit,
        onEditClick: (String) -> Unit,
        reportDialogShownListener: (String) -> Unit,
        showSelfPostActions: Boolean,
        showComplaintReasonPopup: () -> Unit,
        onDeleteOwnPostClick: (String) -> Unit
    ): PopupMenu = when {
        // Branch order decides the menu: the moderator role is checked first and wins over every
        // other case. The ban actions carry item.author?.id rather than the post id, so the id may
        // be null when the post has no author; likes actions and delete use item.id.
        item.currentUserRoles.contains(UserRole.MODERATOR_BLOG) -> context.postMenu(
            view = view,
            onReportClick = {
                reportDialogShownListener.invoke(item.id)
                showComplaintReasonPopup.invoke()
            },
            onDeleteClick = {
                context.showDeleteConfirmation { onDeleteClick.invoke(item.id) }
            },
            onAddLikesClick = {
                onAdminMenuClick.invoke(
                    AdminActionModel(
                        type = AdminActionType.ADD_LIKES,
                        id = item.id
                    )
                )
            },
            onSubtractLikesClick = {
                onAdminMenuClick.invoke(
                    AdminActionModel(
                        type = AdminActionType.SUBTRACT_LIKES,
                        id = item.id
                    )
                )
            },
            onTemporaryBanClick = {
                onAdminMenuClick.invoke(
                    AdminActionModel(
                        type = AdminActionType.TEMPORARY_BAN,
                        id = item.author?.id
                    )
                )
            },
            onPermanentlyBanClick = {
                onAdminMenuClick.invoke(
                    AdminActionModel(
                        type = AdminActionType.PERMANENTLY_BAN,
                        id = item.author?.id
                    )
                )
            },
            onEditClick = {
                onEditClick.invoke(item.id)
            },
            showSelfPostActions = showSelfPostActions
        )
        // Only reached when the user lacks MODERATOR_BLOG: a moderator viewing their own post
        // still gets the moderator menu, with showSelfPostActions passed through instead. Both
        // conditions are required here, so a self post with owner actions disabled falls to the
        // default menu, which offers only a report.
        item.selfPost && showSelfPostActions -> context.selfPostMenu(
            view = view,
            onReportClick = {
                reportDialogShownListener.invoke(item.id)
                showComplaintReasonPopup.invoke()
            },
            onDeleteClick = {
                context.showDeleteConfirmation { onDeleteOwnPostClick.invoke(item.id) }
            },
            onEditClick = {
                onEditClick.invoke(item.id)
            }
        )
        else -> context.defaultMenu(
            view = view,
            onReportClick = {
                reportDialogShownListener.invoke(item.id)
                showComplaintReasonPopup.invoke()
            }
        )
    }
}
