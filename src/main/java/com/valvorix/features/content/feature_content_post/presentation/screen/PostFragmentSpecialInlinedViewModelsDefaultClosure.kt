package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.fragment.app.Fragment

// Default owner producer of viewModels(): the fragment itself
class PostFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call, so view models get scoped to this
     * fragment.
     */
    override fun invoke() = thisViewModels
}
