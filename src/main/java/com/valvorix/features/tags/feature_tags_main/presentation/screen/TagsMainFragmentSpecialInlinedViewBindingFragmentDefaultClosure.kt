/*
 * Creates a fragment's binding by attaching TagsMainBinding to the fragment's existing root view,
 * so requireView throws if the fragment has no view yet.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valvorix.features.tag.feature_tags_main.databinding.TagsMainBinding

class TagsMainFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return TagsMainBinding.bind(fragment.requireView())
    }
}
