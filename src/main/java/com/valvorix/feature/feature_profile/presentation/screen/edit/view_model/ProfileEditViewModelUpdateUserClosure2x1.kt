package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.EditScreenEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Success handler for updating the user after a successful profile update
 */
internal class ProfileEditViewModelUpdateUserClosure2x1(
    private val model: ProfileEditViewModel,
    private val context: SimpleSyntax<ProfileEditScreenState, EditScreenEffect>
) : suspend (User) -> Unit {
    
    /**
     * Order matters: subscribers are notified first, then local state is updated, and the close
     * effect is posted last so the screen still receives the final state before closing.
     */
    override suspend operator fun invoke(user: User) {
        // The updated user is always marked as the current user
        val updatedUser = user.copy(userType = UserType.CURRENT_USER)
        
        // Notify subscribers about the profile update
        model.profileUpdatedNotificationInteractor.sendProfileUpdate(updatedUser)
        
        // Update state with the new user
        context.reduce(reducer = ProfileEditUpdatedUserReducer(
            model = model,
            updatedUser = updatedUser
        ))
        
        // Close the edit screen by posting side effect
        context.postSideEffect(EditScreenEffect.CloseScreen)
    }
}
