/*
 * Returns the same Fragment it was constructed with on every call.
 */
package com.valvorix.feature_chat.presentation.screen.chat

import androidx.fragment.app.Fragment

class ChatFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
