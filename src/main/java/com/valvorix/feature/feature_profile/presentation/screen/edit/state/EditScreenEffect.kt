/*
 * One-off events for the edit screen, kept apart from its persistent state. These cover
 * navigation, opening the gallery, messages and updates that carry a value.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.state

import com.valvorix.feature.feature_profile.presentation.screen.edit.model.UserUIModel

sealed class EditScreenEffect {
    object CloseScreen : EditScreenEffect()
    object SaveSuccess : EditScreenEffect()
    object OpenGallery : EditScreenEffect()
    class ShowMessage(val message: String) : EditScreenEffect()
    /**
     * The payload may be null, matching the mapper's nullable result.
     */
    class UserUpdated(val userInfo: UserUIModel?) : EditScreenEffect()
    class CountrySelected(val country: String) : EditScreenEffect()
    class AvatarChanged(val avatar: String) : EditScreenEffect()
}
