/*
 * Side effect the profile main screen posts to switch its pager to a given tab index.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main.state

sealed class ProfileMainEvent {
    class TabSelected(val index: Int) : ProfileMainEvent()
}
