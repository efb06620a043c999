/*
 * Shows a context menu for a bottom navigation tab, anchored to that tab's view. showContextMenu
 * builds the tab's items (an empty list for tabs it doesn't handle), opens a DefaultStringDropdown
 * with their titles, then puts a tinted snapshot of the anchor in a PopupWindow over the anchor
 * itself. The two windows are linked both ways: dismissing the dropdown dismisses the overlay, and
 * dismissing the overlay cancels the dropdown's click handle. Each builder's item order is the
 * dropdown's row order, so a clicked row index maps straight back to its item.
 */
package com.valvorix.common.common_main.presentation.control

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuType
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuItem as MenuItem
import com.valvorix.common.common_resources.R.color as CommonResourcesColor
import com.valvorix.common.common_strings.R.string as MainAppStrings
import com.valvorix.common.common_ui.presentation.dropdown.DefaultStringDropdown
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

/**
 * The only state is appTypeHolder, read on every call, so the Main tab's items follow the isBeta
 * flag at the time the menu opens.
 */
internal class BottomNavigationContextMenuViewControllerImpl(
    private val appTypeHolder: AppTypeHolder
) : AppTypeControl {

    override fun showContextMenu(
        anchorView: View,
        tab: BottomTabs,
        onItemSelected: (MenuItem) -> Unit
    ) {
        val menuItems = buildMenuItems(tab, anchorView.resources)
        // With no items, neither the dropdown nor the overlay is created, so nothing appears for
        // tabs without a menu.
        if (menuItems.isEmpty()) return
        // Declared before the dropdown so onDismiss can capture it. It stays null until the
        // overlay is created after showWithConfig returns, and the safe call skips the dismiss in
        // that gap.
        var popup: PopupWindow? = null
        val dropdownViewController = DefaultStringDropdown()
        val dropdownMenuItems = menuItems.map { it.title }
        val config = DefaultStringDropdown.Config(
            items = dropdownMenuItems,
            showTopOfView = true,
            wrapContentWidth = true,
        )
        val onDismiss: () -> Unit = { popup?.dismiss() }
        // The returned handle is kept so the overlay's dismiss listener can call cancel on it
        // later.
        val cancellableForClick = dropdownViewController.showWithConfig(
            anchorView = anchorView,
            config = config,
            onPositionClick = { index ->
                onItemSelected(menuItems[index])
            },
            onDismiss = onDismiss
        )
        popup = createAnchorPopup(anchorView)
        // Closes the link in the other direction: when the overlay goes away, for example after a
        // tap on it, the dropdown's click handle is cancelled.
        popup.setOnDismissListener {
            cancellableForClick.cancel()
        }
    }

    /**
     * Dispatches on the tab. Any tab other than these four gets an empty list, which makes
     * showContextMenu return early.
     */
    private fun buildMenuItems(selectedTab: BottomTabs, res: Resources): List<MenuItem> {
        return when (selectedTab) {
            BottomTabs.MAIN -> buildMainTabItems(selectedTab, res)
            BottomTabs.MATCHES -> buildMatchesTabItems(selectedTab, res)
            BottomTabs.TEAM -> buildTeamTabItems(selectedTab, res)
            BottomTabs.PROFILE -> buildProfileTabItems(selectedTab, res)
            else -> return emptyList()
        }
    }

    private fun buildMainTabItems(selectedTab: BottomTabs, res: Resources): List<MenuItem> {
        // When isBeta is true, the football news entry is dropped and the Main tab shows two
        // items. Otherwise FOOTBALL_NEWS is added as the third and last item.
        val platformItems = if (appTypeHolder.isBeta) emptyList() else listOf(
            MenuItem(
                selectedTab,
                BottomNavContextMenuType.FOOTBALL_NEWS,
                res.getString(MainAppStrings.menu_item_football_news)
            ),
        )
        return listOf(
            MenuItem(
                selectedTab,
                BottomNavContextMenuType.CLUB_FEED,
                res.getString(MainAppStrings.menu_item_club_feed)
            ),
            MenuItem(
                selectedTab,
                BottomNavContextMenuType.POSTS,
                res.getString(MainAppStrings.menu_item_posts)
            ),
        ) + platformItems
    }

    private fun buildMatchesTabItems(selectedTab: BottomTabs, res: Resources): List<MenuItem> {
        return listOf(
            MenuItem(
                selectedTab,
                BottomNavContextMenuType.CALENDAR,
                res.getString(MainAppStrings.menu_item_calendar)
            ),
            MenuItem(
                selectedTab,
                BottomNavContextMenuType.RESULTS,
                res.getString(MainAppStrings.menu_item_results)
            ),
            MenuItem(
                selectedTab,
                BottomNavContextMenuType.TABLE,
                res.getString(MainAppStrings.menu_item_table)
            ),
            MenuItem(
                selectedTab,
                BottomNavContextMenuType.MATCH_CENTER,
                res.getString(MainAppStrings.menu_item_match_center)
            ),
        )
    }

    private fun buildTeamTabItems(selectedTab: BottomTabs, res: Resources): List<MenuItem> {
        return listOf(
            MenuItem(
                selectedTab,
                BottomNavContextMenuType.LINE_UP,
                res.getString(MainAppStrings.menu_item_line_up)
            ),
            MenuItem(
                selectedTab,
                BottomNavContextMenuType.TRANSFERS,
                res.getString(MainAppStrings.menu_item_transfers)
            ),
        )
    }

    /**
     * Uses the same POSTS type as the Main tab, with its own title string; the tab stored in each
     * MenuItem tells the two apart.
     */
    private fun buildProfileTabItems(selectedTab: BottomTabs, res: Resources): List<MenuItem> {
        return listOf(
            MenuItem(
                selectedTab,
                BottomNavContextMenuType.POSTS,
                res.getString(MainAppStrings.menu_item_profile_posts)
            ),
            MenuItem(
                selectedTab,
                BottomNavContextMenuType.SETTINGS,
                res.getString(MainAppStrings.menu_item_settings)
            ),
        )
    }

    /**
     * Creates and shows a non-focusable overlay window that holds a tinted picture of the anchor.
     * It uses the anchor's current width and height, so the anchor must already be laid out:
     * Bitmap.createBitmap throws on a zero size.
     */
    private fun createAnchorPopup(anchorView: View): PopupWindow {
        val bitmap = Bitmap.createBitmap(
            anchorView.width,
            anchorView.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Renders the anchor's current appearance into the bitmap.
        anchorView.draw(canvas)

        // Получаем цвет из ресурсов
        val color = ContextCompat.getColor(anchorView.context, CommonResourcesColor.anchor_tint)
        val paint = Paint().apply {
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        // Draws the snapshot back over itself through a SRC_IN filter. That filter keeps each
        // pixel's alpha and takes its colour from anchor_tint, giving a one-colour silhouette of
        // the anchor.
        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        val imageView = AppCompatImageView(anchorView.context).apply {
            setImageBitmap(bitmap)
        }

        val popup = PopupWindow(
            imageView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )

        // Tapping the overlay dismisses it, which triggers the dismiss listener set in
        // showContextMenu.
        imageView.setOnClickListener {
            popup.dismiss()
        }
        // A y offset of minus the anchor's height lifts the window from below the anchor onto it,
        // so the snapshot covers the anchor. For a 56 px tall anchor, the offset is -56.
        popup.showAsDropDown(anchorView, 0, -anchorView.height, 0)

        return popup
    }
}
