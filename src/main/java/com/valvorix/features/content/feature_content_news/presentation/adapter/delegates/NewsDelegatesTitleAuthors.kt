/*
 * Prepares a NewsTitleModel view holder by reading the two author label strings once. It passes
 * them with the user listener to a NewsDelegatesTitleAuthorsBinder, which is registered as the
 * bind callback and picks one label for each item.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_strings.R
import com.valvorix.features.content.feature_content_news.databinding.NewsTitleItemBinding
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel

internal class NewsDelegatesTitleAuthors(
    private val openUserListener: (id: Any) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<NewsTitleModel, NewsTitleItemBinding>) -> Unit {
    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<NewsTitleModel, NewsTitleItemBinding>) {
        // Resolving the strings here rather than on each bind means each holder looks them up only
        // once, not again for every row it shows.
        val singleAuthor = adapterDelegateViewBinding.getString(R.string.r9)
        val manyAuthors = adapterDelegateViewBinding.getString(R.string.j8)

        adapterDelegateViewBinding.bind(
            NewsDelegatesTitleAuthorsBinder(
                adapterDelegateViewBinding,
                openUserListener,
                manyAuthors,
                singleAuthor,
            ),
        )
    }
}
