/*
 * Async-diffing adapter for a language list with a single LanguageDelegates delegate. The chosen
 * item reaches languageSelected typed as Any, so the receiver must check its type.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.LanguageDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback

class LanguageAdapter(languageSelected: (Any) -> Unit) :
    AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager(LanguageDelegates.languages(languageSelected))
    )
