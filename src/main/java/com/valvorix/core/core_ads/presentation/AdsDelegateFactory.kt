/*
 * Factory for the AdapterDelegate instances that render ad rows in lists of Any. The variants
 * differ only in what the caller must supply: nothing, a pair of shown and click listeners typed
 * Any? or String, a LifecycleOwner with a screen key, or margins in dp.
 */
package com.valvorix.core.core_ads.presentation

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Builds the adapter delegates of the ad rows that the feature lists hold.
 */
interface AdsDelegateFactory {

    /**
     * These listeners take Any?, while the other listener variants take String.
     */
    fun createClickableDelegate(
        shownListener: (Any?) -> Unit,
        clickListener: (Any?) -> Unit
    ): AdapterDelegate<List<Any>>

    fun createDelegate(): AdapterDelegate<List<Any>>

    fun createEmptyDelegate(): AdapterDelegate<List<Any>>

    fun createListenerDelegate(
        adShownListener: (String) -> Unit,
        adClickListener: (String) -> Unit
    ): AdapterDelegate<List<Any>>

    fun createLifecycleDelegate(lifecycleOwner: LifecycleOwner, screenKey: String): AdapterDelegate<List<Any>>

    fun createPlaceholderDelegate(): AdapterDelegate<List<Any>>

    /**
     * The native ad row; both margins default to 0 and 8.
     */
    fun createSizedDelegate(
        marginTopInDp: Int = 0,
        marginBottomInDp: Int = 8,
        adShownListener: (String) -> Unit,
        adClickListener: (String) -> Unit
    ): AdapterDelegate<List<Any>>
}
