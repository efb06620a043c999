/*
 * Binds CommentsFragmentBinding to a fragment's root view; requireView throws when the view is not
 * yet created or already destroyed.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valvorix.features.feature_comments.feature_comments_impl.databinding.CommentsFragmentBinding

internal class CommentsFragmentBindingProvider : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment) = CommentsFragmentBinding.bind(fragment.requireView())
}
