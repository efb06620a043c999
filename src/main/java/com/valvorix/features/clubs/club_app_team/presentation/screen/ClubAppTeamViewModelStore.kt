/*
 * Gives a view model store on demand. Each call reads the store of the lazily resolved owner,
 * which is resolved on the first call.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ClubAppTeamViewModelStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
