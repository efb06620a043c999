/*
 * Producer that returns the Fragment passed to its constructor on every call.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import androidx.fragment.app.Fragment

class NewsFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
