/*
 * Defines two list-item delegates for the blog adapter. One binds a BlogInfoModel into the
 * BlogItemBinding views, and the other inflates a fixed header layout for an EmptyItem. Each
 * delegate's on predicate picks its item type. block runs once for each created view holder, and
 * bind runs for every item shown in it.
 */
package com.valvorix.features.feature_blog.presentation.adapter.delegate

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.blogs.feature_blogs_impl.R
import com.valvorix.features.blogs.feature_blogs_impl.databinding.BlogItemBinding

object BlogDelegates {

	fun blogInfoDelegate(userClickListener: () -> Unit): AdapterDelegate<List<Any>> {
		return adapterDelegateViewBinding<BlogInfoModel, Any, BlogItemBinding>(
			 viewBinding = { inflater, root ->
				  BlogItemBinding.inflate(inflater, root, false)
			 },
			 on = { item, _, _ ->
				  item is BlogInfoModel
			 },
			 block = {
				  val founder = getString(com.valvorix.common.common_strings.R.string.founder)
				  val dashTemplate =
						getString(com.valvorix.common.common_strings.R.string.dashTemplate)
				  binding.dateText.setOnClickListener {
						// The listener is set once per view holder, outside bind, so it isn't set
						// again on each rebind; it uses no item data.
						userClickListener()
				  }
				  bind {
						binding.viewsText.text = item.name
						binding.avatar.loadImageUrl(
							 url = item.logo,
							 errorPlaceholder = com.valvorix.common.common_resources.R.drawable.avatarPlaceholder
						)
						// dashTemplate is a format string with two arguments: the founder label
						// comes first, then item.founderName.
						binding.dateText.text = dashTemplate.format(
							 founder, item.founderName
						)
						binding.authorText.text = item.description
						// When the description is empty, its view is hidden.
						binding.authorText.setViewVisibility(
							 isVisible = item.description.isNotEmpty()
						)
				  }
			 },
			 layoutInflater = { parent ->
				  LayoutInflater.from(parent.context)
			 },
		)
	}

	fun emptyDelegate(): AdapterDelegate<List<Any>> {
		// The block is empty because the header layout needs no data, so the item only selects
		// this view type.
		return adapterDelegate<EmptyItem, Any>(
			 R.layout.itemBlogHeader,
			 on = { item, _, _ ->
				  item is EmptyItem
			 },
			 block = {
			 },
			 layoutInflater = { parent, layoutRes ->
				  LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
			 }
		)
	}
}
