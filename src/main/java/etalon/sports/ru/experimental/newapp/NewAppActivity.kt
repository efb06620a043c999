/*
 * Popup screen that offers an app update. onCreate tints the logo and starts the interactor with
 * the app id and screen source. showNewAppInfo then fills in the texts and buttons. Update opens
 * the store page and keeps the popup open, while close finishes it and moves on to the forwarded
 * intent or the main screen. Both clicks are tracked with the popup's screen params, and the
 * interactor is released in onDestroy.
 */
package etalon.sports.ru.experimental.newapp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import ed.AnalyticsEvent.UPDATE_APP
import ed.AnalyticsScreenType.POPUP
import ee.ResourceColors
import ee.ResourceIcons
import ei.NewAppIds
import ei.NewAppLayouts
import etalon.sports.ru.base.R
import etalon.sports.ru.experimental.databinding.ActivityNewAppBinding
import gi.AppInteractor
import gi.NewAppInfo
import gi.NewAppMenuProvider
import gi.NewAppView
import hi.ImageUtils
import ie.BaseActivity
import ie.Router
import mi.StoreLauncher
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf

class NewAppActivity : BaseActivity(), NewAppView {

    companion object {
        private const val KEY_NEXT_INTENT = "arg_next_intent"
    }

    private val viewBinding by viewBinding(ActivityNewAppBinding::bind, NewAppIds.rootLayout)

    // Intent to start after the popup is closed; without it the main screen is opened.
    private val nextIntent: Intent? by lazy {
        intent.getParcelableExtra<Intent>(KEY_NEXT_INTENT)
    }

    /**
     * The activity itself is given as the injection parameter; the interactor is initialized in
     * onCreate and released in onDestroy.
     */
    private val appInteractor: AppInteractor by inject { parametersOf(this) }

    private val router: Router by inject()

    override fun getLayoutResId(): Int = NewAppLayouts.activityNewApp

    override fun getMenuItems(): List<Module> {
        return listOf(NewAppMenuProvider.getModule())
    }

    override fun showNewAppInfo(newAppInfo: NewAppInfo) {
        viewBinding.title.text = newAppInfo.title
        viewBinding.description.text = newAppInfo.description
        viewBinding.updateButton.text = newAppInfo.buttonText
        viewBinding.updateButton.setOnClickListener {
            onUpdateClicked(newAppInfo, it)
        }

        // Visibility is set in both cases, and the click listener is attached only when the popup
        // may be closed.
        viewBinding.imgClose.visibility = if (newAppInfo.closable) View.VISIBLE else View.GONE
        if (newAppInfo.closable) {
            viewBinding.imgClose.setOnClickListener {
                onCloseClicked(it)
            }
        }
    }

    /**
     * Does not finish the popup, so it is still shown when the user returns from the store.
     */
    private fun onUpdateClicked(newAppInfo: NewAppInfo, view: View) {
        trackEvent(UPDATE_APP.toEvent("to_store"))
        StoreLauncher.openStore(this, newAppInfo.storeUrl)
    }

    /**
     * finish only schedules the teardown, so starting the next screen afterwards still works.
     */
    private fun onCloseClicked(view: View) {
        trackEvent(UPDATE_APP.toEvent("cancel"))
        finish()
        if (nextIntent != null) {
            startActivity(nextIntent)
        } else {
            startActivity(router.mainIntent())

        }
    }

    override fun getAnalyticsParams(): Map<String, Any> {
        return POPUP.toParams("app_update")
    }

    /**
     * Track analytics event.
     * */
    override fun trackEvent(event: Map<String, Any?>) {
        // Every event from this screen is sent together with the popup screen params.
        getAnalytics().trackEvent(event, getAnalyticsParams())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.imgAppLogo.apply {
            ImageUtils.setTintedImage(
                imageView = this,
                resourceId = ResourceIcons.appLogo,
                contentDescriptionStringRes = 0,
                color = ContextCompat.getColor(this@NewAppActivity, ResourceColors.logoTint)
            )
        }

        appInteractor.init(
            getString(R.string.app_id),
            getScreenSource()
        )
    }

    /**
     * Released before super.onDestroy, pairing the init call made in onCreate.
     */
    override fun onDestroy() {
        appInteractor.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        trackScreenView()

    }
}
