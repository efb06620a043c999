/*
 * Binds one tag row from a TagWithResultsModel: the name, a strip of recent results, and a logo
 * with a placeholder chosen by tag category. Persons show the logo in imageSecond and every other
 * category in imageFirst. On each bind the unused image view is hidden, so a recycled row never
 * shows both.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.CirclesLinearBinding
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagWithResultsModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility

internal class TagInfoBinder(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, CirclesLinearBinding>,
) {

    fun bindTagInfo(items: List<*>) {
        val item = adapterDelegateViewBinding.item as TagWithResultsModel

        // For example, FOOTBALL_TEAM and NON_FOOTBALL_TEAM both get ic_stub_team. Any category not
        // listed gets ic_stub.
        val stubIcon = when (item.tagCategory) {
            TagCategory.FOOTBALL_PERSON, TagCategory.NON_FOOTBALL_PERSON -> R.drawable.ic_stub_person
            TagCategory.FOOTBALL_TEAM, TagCategory.NON_FOOTBALL_TEAM -> R.drawable.ic_stub_team
            TagCategory.FOOTBALL_TOURNAMENT, TagCategory.NON_FOOTBALL_TOURNAMENT -> R.drawable.ic_stub_tournament
            else -> R.drawable.ic_stub
        }
        val binding = adapterDelegateViewBinding.binding
        with(binding) {
            textView.text = item.name
            // The results view is hidden when lastResults is empty but still receives the empty
            // list, so no stale results are left in it.
            circlesView.setViewVisibility(item.lastResults.isNotEmpty())
            circlesView.items = item.lastResults
            // Persons get their own avatar view
            if (item.tagCategory == TagCategory.FOOTBALL_PERSON || item.tagCategory == TagCategory.NON_FOOTBALL_PERSON) {
                imageFirst.setViewVisibility(false)
                imageSecond.setViewVisibility(true)
                // stubIcon is passed to loadImageUrl together with the logo.
                imageSecond.loadImageUrl(item.logo, stubIcon)
            } else {
                imageSecond.setViewVisibility(false)
                imageFirst.setViewVisibility(true)
                imageFirst.loadImageUrl(item.logo, stubIcon)
            }
        }
    }
}
