/*
 * Returns the ViewModelStore of the lazily held owner. The owner is resolved on the first call,
 * and Lazy reuses it afterwards.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(internal val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        return owner.viewModelStore
    }
}
