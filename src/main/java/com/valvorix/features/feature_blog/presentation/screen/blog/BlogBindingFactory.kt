/*
 * Turns a fragment into a ViewBinding by binding the blogs layout to the fragment's existing view.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.valvorix.features.blogs.feature_blogs_impl.databinding.BlogsFragmentBinding

private class BlogBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws if the fragment has no view yet.
        return BlogsFragmentBinding.bind(fragment.requireView())
    }
}
