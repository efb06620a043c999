/*
 * Receives a file path and forwards it to the view model's uploadUserAvatar, together with the
 * avatar captured at construction.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

/**
 * Uploads the selected avatar
 */
internal class ProfileEditViewModelUploadAvatarClosure1x2(
    private val model: ProfileEditViewModel,
    private val avatar: String?
) : suspend (String) -> Unit {
    
    /**
     * The avatar may be null and is passed through unchanged.
     */
    override suspend operator fun invoke(value: String) {
        model.uploadUserAvatar(
            filePath = value,
            avatar = avatar
        )
    }
}
