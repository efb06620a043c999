/*
 * A final class with no fields or methods, so its instances carry no state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main.state;

public final class ProfileMainState {

}
