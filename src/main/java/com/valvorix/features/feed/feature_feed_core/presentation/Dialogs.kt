/*
 * Builds a transparent bottom-sheet dialog that lists sports in a RecyclerView. Choosing a sport
 * passes it to the caller's callback and then closes the dialog. When the dialog is shown, the
 * sheet container gets a clear background and is set to open fully.
 */
package com.valvorix.features.feed.feature_feed_core.presentation

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.features.feed.feature_feed_core.R
import com.valvorix.features.feed.feature_feed_core.presentation.adapter.SportsAdapter

fun Fragment.createSportsDialog(
    layoutId: Int = R.layout.feedItem,
    sports: List<Sport>,
    selectedSportId: String,
    changeSelectedSport: (Sport) -> Unit
): BottomSheetDialog {
    val dialog = BottomSheetDialog(requireContext())
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // Expansion runs when the dialog is shown, after setContentView below has installed the sheet
    // container.
    dialog.setOnShowListener {
        expandBottomSheet(dialog, it)
    }
    val view = dialog.layoutInflater.inflate(layoutId, null)
    // If the inflated layout has no headerView, no adapter is set and the dialog shows no list.
    view.findViewById<RecyclerView>(R.id.headerView)?.adapter =
        SportsAdapter(
            selectedSportId,
            {
                // The callback runs before dismiss, so the caller gets the choice while the dialog
                // is still open.
                changeSelectedSport(it)
                dialog.dismiss()
            },
            sports
        )
    dialog.window?.setDimAmount(0f)
    dialog.setContentView(view)
    return dialog
}

private fun expandBottomSheet(dialog: BottomSheetDialog, it: DialogInterface) {
    val bubbleSheetInternal: FrameLayout? =
        dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
    // The window is also cleared above, so only the inflated layout's own background is visible.
    bubbleSheetInternal?.setBackgroundResource(android.R.color.transparent)
    bubbleSheetInternal?.let {
        BottomSheetBehavior.from(it).apply {
            skipCollapsed = true
            peekHeight = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
