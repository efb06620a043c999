/*
 * Shows the about screen. It fills the title, version and description from string resources using
 * the flavor's club name. Its support button opens an email chooser whose body combines stored
 * preference values (push token, device id, user id) with app and device details. The toolbar's
 * back item calls onBackPressed. Analytics events are sent with the SETTINGS_ABOUT_US screen
 * parameters, and the screen is tracked on every resume.
 */
package etalon.sports.ru.more.about

import analytics.AnalyticsSettingsKey
import analytics.TokenErrorType
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import etalon.sports.ru.more.R
import org.koin.core.module.Module
import etalon.sports.ru.base.R as BaseR

class AboutActivity : BaseActivity() {

    /**
     * These three values are read from preferences under these keys, and each falls back to an
     * empty string when unset.
     */
    private val userId: String by preferences().string("user_id", "")

    private val token: String by preferences().string("push_token", "")

    private val deviceId: String by preferences().string("device_id", "")

    private val viewBinding by viewBinding(n1.a_2.c(), AboutViewBindingFactory(R.id.about_container))

    override val layoutId: Int get() = R.layout.activity_about

    override val itemDecorations: List<Module> get() = emptyList()

    override val screenParams get() = AnalyticsSettingsKey.SETTINGS_ABOUT_US.toMap()

    /**
     * Used as the email subject: the more_support_subject format filled with the app_name
     * resource.
     */
    private val appName get() = getString(R.string.more_support_subject, getString(BaseR.string.app_name))

    private val supportEmail
        get() = arrayOf("help@support.example")

    /**
     * The body opens with two empty lines, then lists token, device id, user id (only if set), app
     * name, version, device model and OS release, in that order.
     */
    private fun supportMessage(): String = buildString {
        appendNewLines()
        appendToken()
        appendDeviceId()
        appendUserId()
        appendAppName()
        appendAppVersion()
        appendDeviceModel()
        appendOsVersion()
    }

    private fun StringBuilder.appendOsVersion() {
        append(getString(R.string.more_support_os_version, Build.VERSION.RELEASE))
    }

    private fun StringBuilder.appendAppName() {
        append(getString(R.string.more_support_app_name, getString(BaseR.string.app_label)))
    }

    private fun StringBuilder.appendDeviceId() {
        append(getString(R.string.more_support_device_id, deviceId))
    }

    private fun StringBuilder.appendDeviceModel() {
        append(getString(R.string.more_support_device_model, Build.MANUFACTURER, Build.MODEL))
    }

    private fun StringBuilder.appendNewLines() {
        append("\n")
        append("\n")
    }

    private fun StringBuilder.appendToken() {
        append(getString(R.string.more_support_token, token))
    }

    private fun StringBuilder.appendUserId() {
        // This line is skipped when no user id is stored, while the token and device id lines are
        // appended even when empty.
        if (userId.isNotEmpty())
            append(getString(R.string.more_support_user_id, userId))
    }

    private fun StringBuilder.appendAppVersion() {
        append(getString(R.string.more_support_app_version, "3.5.1"))
    }

    override fun trackEvent(event: Map<String, Any?>) {
        analytics().sendEvent(event, screenParams)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.apply {
            toolbar.inflateMenu(R.menu.about)
            toolbar.setOnMenuItemClickListener {
                // Only the back item is consumed by returning true, and any other item goes to the
                // default options handling.
                if (it.itemId == R.id.action_back) {
                    onBackPressed()
                    true
                } else {
                    super.onOptionsItemSelected(it)
                }
            }
            supportButton.setOnClickListener {
                trackEvent(TokenErrorType.SUPPORT.toMap())

                // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, and the
                // recipients, subject and body travel as extras.
                Intent(Intent.ACTION_SENDTO).apply {
                    putExtra(Intent.EXTRA_EMAIL, supportEmail)
                    putExtra(Intent.EXTRA_SUBJECT, appName)
                    putExtra(Intent.EXTRA_TEXT, supportMessage())
                    data = Uri.parse("mailto:")
                    startActivity(Intent.createChooser(this, getString(R.string.more_support_chooser_title)))
                }
            }

            // The club name is fetched once and reused in both the title and the description.
            val clubName = getString(R.string.club_name_flavor)

            aboutTitle.text = getString(R.string.more_about_title, clubName)

            aboutVersion.text = getString(R.string.more_about_version, "3.5.1")

            aboutDescription.text = getString(R.string.more_about_description, clubName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back to the screen logs another screen view.
        trackScreen()
    }

    companion object
}
