/*
 * Hosts a user screen whose single fragment container shows either the home fragment or the
 * profile fragment, as chosen through the UserActivityView callbacks. The presenter is resolved
 * from Koin with this activity as its parameter, and onCreate asks it to load the user whose id
 * comes from the launch intent.
 */
package etalon.sports.ru.user.ui.presentation.screen

import android.os.Bundle
import androidx.fragment.app.Fragment
import base.BaseActivity
import etalon.sports.ru.user.ui.R
import menuitems.NotificationMenuItem
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import profile.HomeFragment
import userprofile.UserProfileFragment
import usermenu.FriendsMenuItem
import usermenu.MessagesMenuItem
import usermenu.ProfileMenuItem
import usermenu.SettingsMenuItem
import userscreen.UserActivityPresenter
import userscreen.UserActivityView

class UserActivity : BaseActivity(), UserActivityView {

    /**
     * replace removes whatever fragment is in the container before adding the new one, so one
     * fragment shows at a time; commit schedules the transaction instead of running it at once.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * by inject resolves lazily, so the presenter is created on its first use in onCreate.
     */
    private val presenter: UserActivityPresenter by inject { parametersOf(this) }

    override fun getMenuItems(): List<NotificationMenuItem> {
        return listOf(
            ProfileMenuItem.create(),
            MessagesMenuItem.create(),
            FriendsMenuItem.create(),
            SettingsMenuItem.create()
        )
    }

    override val layoutResId: Int
        get() = R.layout.activity_user

    // Without the extra, the user id is taken from the last path segment of the opened link
    private val userId: String by lazy {
        // An explicit user_id extra takes precedence, and the result is an empty string when the
        // intent carries neither.
        intent.getStringExtra("user_id") ?: run {
            intent.data?.pathSegments?.lastOrNull() ?: ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.loadUser(userId)
    }

    override fun showHome() {
        showFragment(HomeFragment.newInstance(true))
    }

    override fun showUserProfile() {
        // Reuses the cached lazy userId, so the profile opened matches the id that was passed to
        // loadUser.
        showFragment(UserProfileFragment.newInstance(userId))
    }

    companion object
}
