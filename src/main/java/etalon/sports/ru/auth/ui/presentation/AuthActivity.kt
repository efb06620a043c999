/*
 * Screen that hosts the auth flow: it builds an AuthPresenter over its bound root view and
 * launching intent, shows an AuthFragment in the auth container, routes back presses to the
 * presenter, and passes resume and pause on to a fragment when that fragment is a
 * ResumableFragment.
 */
package etalon.sports.ru.auth.ui.presentation

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import dr.r_2
import ie.BaseActivity
import ie.ResumableFragment
import ol.AuthPresenter
import pd.ActivityAuthBinding
import st.NotificationMenuItem

class AuthActivity : BaseActivity() {

    override fun getLayoutId() = od.Layouts.activityAuth

    override val supportedFeatures: List<NotificationMenuItem>
        get() = emptyList()

    private val viewBinding: ActivityAuthBinding by viewBinding(ActivityAuthBinding::bind, od.Ids.authContainer)

    private val presenter: AuthPresenter by lazy {
        AuthPresenter(
            rootView = viewBinding.root,
            params = intent,
            view = this
        )
    }

    /**
     * Skips super, so back handling is entirely up to the presenter.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except 26, where orientation is left unspecified.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        else
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Forces the lazy presenter to be built during onCreate rather than at its first use, such
        // as a back press.
        initPresenter()

        showFragment(od.Ids.authContainer, AuthFragment.newInstance(true), savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        (r_2.P(supportFragmentManager.fragments) as? ResumableFragment)?.onHostResume()
    }

    override fun onPause() {
        (r_2.P(supportFragmentManager.fragments) as? ResumableFragment)?.onHostPause()
        // The fragment pauses before the activity's own onPause, while on resume the activity
        // resumes first.
        super.onPause()
    }

    // Touches the lazy presenter so it is created right away.
    private fun initPresenter() {
        presenter
    }
}
