package com.valvorix.features.feature_blog.presentation.adapter.delegate

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.c
import com.hannesdorfmann.adapterdelegates4.dsl.d
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.blogs.feature_blogs_impl.R
import com.valvorix.features.blogs.feature_blogs_impl.databinding.BlogItemBinding

/**
 * Header and empty-state rows, each chosen by checking the item's runtime type.
 */
object BlogDelegates {

	fun blogInfoDelegate(userClickListener: () -> Unit): com.hannesdorfmann.adapterdelegates4.c {
		return d<BlogInfoModel, Any, BlogItemBinding>(
			 { inflater, root ->
				  BlogItemBinding.inflate(inflater, root, false)
			 },
			 { item, _, _ ->
				  item is BlogInfoModel
			 },
			 {
				  // These are looked up outside the bind block, so every bind of this holder
				  // reuses the same two values.
				  val founder = h(com.valvorix.common.common_strings.R.string.founder)
				  val dashTemplate =
						h(com.valvorix.common.common_strings.R.string.dashTemplate)
				  // The listener is attached once per holder and gets no item, so every header row
				  // fires the same callback.
				  c().dateText.setOnClickListener {
						userClickListener()
				  }
				  b {
						c().viewsText.text = g().name
						c().ivAvatar.loadImageUrl(
							 imageUrl = g().logo,
							 imageErrorResource = com.valvorix.common.common_resources.R.drawable.avatarPlaceholder
						)
						// The founder label is the template's first argument and the founder's
						// name the second.
						c().dateText.text = dashTemplate.format(
							 founder, g().founderName
						)
						c().tvDescription.text = g().description
						// Visibility is set on every bind, so a reused holder never keeps the
						// previous item's state.
						c().tvDescription.setViewVisibility(
							 isVisible = g().description.isNotEmpty()
						)
				  }
			 },
			 { parent ->
				  LayoutInflater.from(parent.context)
			 },
		)
	}

	fun emptyDelegate(): c {
		return com.hannesdorfmann.adapterdelegates4.dsl.c<EmptyItem, Any>(
			 R.layout.itemBlogHeader,
			 { item, _, _ ->
				  item is EmptyItem
			 },
			 {
			 },
			 { parent, layoutRes ->
				  LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
			 }
		)
	}
}
