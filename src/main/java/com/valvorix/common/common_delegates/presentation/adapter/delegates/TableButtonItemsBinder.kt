/*
 * Binds one button in a table of buttons from its ButtonModel: it picks the label, styles the
 * button as checked or unchecked, and sets its click handler. It runs on every bind of the holder,
 * so text, colors, background and listener are set again each time. This matters because recycled
 * views carry over the previous model's look.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.content.res.ColorStateList
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.DoubleAppCompatTextBinding
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick

internal class TableButtonItemsBinder(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, DoubleAppCompatTextBinding>,
    private val enabledTextColor: Int,
    private val enabledBg: Int,
    private val disabledTextColor: Int,
    private val buttonCheckedListener: (ButtonModel) -> Unit,
) {

    fun bindItems(items: List<*>) {
        val textView = adapterDelegateViewBinding.binding.textView
        // The cast throws if the holder's item is not a ButtonModel.
        val item = adapterDelegateViewBinding.item as ButtonModel
        // Without an own name the button shows the title of its category
        val name = if (item.name.isNullOrEmpty()) {
            // For example, a model with a null or empty name and category SCORERS shows
            // string.scorers. Any category not listed here falls to button_default_title.
            when (item.category) {
                ButtonCategory.HOME -> adapterDelegateViewBinding.getString(string.home)
                ButtonCategory.AWAY -> adapterDelegateViewBinding.getString(string.away)
                ButtonCategory.CLUB -> adapterDelegateViewBinding.getString(string.club)
                ButtonCategory.ASSISTANTS -> adapterDelegateViewBinding.getString(string.assistants)
                ButtonCategory.SCORERS -> adapterDelegateViewBinding.getString(string.scorers)
                ButtonCategory.CALENDAR -> adapterDelegateViewBinding.getString(string.calendar)
                ButtonCategory.RESULTS -> adapterDelegateViewBinding.getString(string.results)
                ButtonCategory.NATIONAL_TEAMS -> adapterDelegateViewBinding.getString(string.national_teams)
                ButtonCategory.YELLOW_CARDS -> adapterDelegateViewBinding.getString(string.yellow_cards)
                ButtonCategory.RED_CARDS -> adapterDelegateViewBinding.getString(string.red_cards)
                ButtonCategory.TABLE -> adapterDelegateViewBinding.getString(string.table)
                ButtonCategory.EDITORIAL -> adapterDelegateViewBinding.getString(string.editorial)
                else -> adapterDelegateViewBinding.getString(string.button_default_title)
            }
        } else {
            item.name
        }
        // The checked button is the one disabled. Note that the colors named "enabled" below go to
        // this checked, disabled button.
        textView.isEnabled = !item.checked
        if (item.checked) {
            textView.apply {
                setTextColor(enabledTextColor)
                backgroundTintList = ColorStateList.valueOf(enabledBg)
            }
        } else {
            textView.apply {
                setTextColor(disabledTextColor)
                // The tint is cleared first so the disabled background drawable shows in its own
                // colors. Otherwise a tint left from an earlier checked bind would remain.
                backgroundTintList = null
                setBackgroundResource(R.drawable.button_disabled_background)
            }
        }
        textView.text = name
        textView.onSingleClick {
            // The item is read again at click time, so the callback gets the model bound at the
            // moment of the tap.
            buttonCheckedListener(adapterDelegateViewBinding.item as ButtonModel)
        }
    }

}
