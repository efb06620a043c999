/*
 * Screen shown by CustomActivityOnCrash after a crash. It reads the crash config from its intent
 * and finishes right away if there is none. The primary button restarts or closes the app,
 * depending on that config. The email button may send the error details to analytics, then opens a
 * chooser for a mailto message. The message subject is built from the app name, and its body from
 * stored preferences (push token, device id, user id) plus app and device info, assembled by the
 * StringBuilder extensions in a fixed order.
 */
package etalon.sports.ru.base.ui.otherView

import analytics.AnalyticsSettingsKey
import analytics.TokenErrorType
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import base.R
import by.kirich1409.viewbindingdelegate.viewBinding
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import etalon.sports.ru.base.ui.databinding.ActivityCrashBinding
import etalon.sports.ru.extension.appendNewLine
import etalon.sports.ru.extension.applyBold
import etalon.sports.ru.extension.setIcon
import org.koin.core.module.Module
import ui.BaseActivity
import ui.R as UiR

class CrashActivity : BaseActivity() {

    /**
     * Empty by default, which makes appendUserId leave the user line out of the report.
     */
    private val userId: String by preferences().stringPref("user_id", "")

    /**
     * Empty by default, yet still appended to the report as is.
     */
    private val token: String by preferences().stringPref("push_token", "")

    private val deviceId: String by preferences().stringPref("device_id", "")

    private val viewBinding: ActivityCrashBinding by viewBinding(ActivityCrashBinding::bind, UiR.id.crash_root)

    /**
     * Returned as an array because Intent.EXTRA_EMAIL takes a String array of recipients.
     */
    private fun supportEmails() = arrayOf("support@app.example")

    /**
     * The app name formatted into the support_subject resource, used as the email subject.
     */
    private fun appName() = getString(R.string.support_subject, getString(R.string.app_name))

    /**
     * The call order fixes the order of the body: two empty lines first, then token, device id,
     * optional user id, app id, app version, device model and OS version.
     */
    private fun buildReportText() = StringBuilder().apply {
        appendNewLines()
        appendToken()
        appendDeviceId()
        appendUserId()
        appendAppId()
        appendAppVersion()
        appendDeviceModel()
        appendOsVersion()
    }.toString()

    private fun StringBuilder.appendOsVersion() {
        append(getString(R.string.os_version, Build.VERSION.RELEASE))
    }

    private fun StringBuilder.appendAppId() {
        append(getString(R.string.app_id_label, getString(R.string.app_id)))
    }

    private fun StringBuilder.appendDeviceId() {
        append(getString(R.string.support_device_id, deviceId))
    }

    private fun StringBuilder.appendDeviceModel() {
        append(getString(R.string.device_model, Build.MANUFACTURER, Build.MODEL))
    }

    private fun StringBuilder.appendNewLines() {
        append("\n")
        append("\n")
    }

    private fun StringBuilder.appendToken() {
        append(getString(R.string.support_token, token))
    }

    private fun StringBuilder.appendUserId() {
        // A user that was never stored leaves no line, rather than a label with an empty value.
        if (userId.isNotEmpty()) {
            append(getString(R.string.support_user_id, userId))
        }
    }

    private fun StringBuilder.appendAppVersion() {
        // The version is a fixed string here, not read from the installed package.
        append(getString(R.string.app_version, "3.5.1"))
    }

    override fun onAnalyticsEvent(event: Map<String, Any?>) {
        analyticsTracker().track(event, analyticsScreenParams())
    }

    override fun analyticsScreenParams(): Map<String, Any> =
        AnalyticsSettingsKey.POPUP.withName("crash")

    override fun koinModules(): List<Module> =
        emptyList()

    override fun layoutId() =
        UiR.layout.activity_crash

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null config means the screen was not started with crash data, so it closes before any
        // view is set up.
        val errorInfo = CustomActivityOnCrash.getConfigFromIntent(intent) ?: run {
            finish()
            return
        }
        // Restart only when a restart target is configured, otherwise close the app
        if (errorInfo.isShowRestartButton && errorInfo.restartActivityClass != null) {
            viewBinding.primaryButton.setOnClickListener {
                CustomActivityOnCrash.restartApplication(this, errorInfo)
            }
        } else {
            viewBinding.primaryButton.setOnClickListener {
                CustomActivityOnCrash.closeApplication(this, errorInfo)
            }
        }
        with(viewBinding) {
            val title = getString(R.string.error_server_title)
            errorTitle.apply {
                // Bold title, a line break, then the message, all in one text.
                text = SpannableStringBuilder().append(title).applyBold(title).appendNewLine()
                    .append(getString(R.string.error_server_message))
                setIcon(R.drawable.ic_error)
            }
            emailButton.setOnClickListener {
                // Error details go to analytics only when the config allows showing them. The
                // email opens either way.
                if (errorInfo.isShowErrorDetails) {
                    val event = TokenErrorType.ERROR_NOTIFY_US.toEvent(
                        CustomActivityOnCrash.getAllErrorDetailsFromIntent(this@CrashActivity, intent)
                    )
                    onAnalyticsEvent(event)
                }
                // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email.
                with(Intent(Intent.ACTION_SENDTO)) {
                    putExtra(Intent.EXTRA_EMAIL, supportEmails())
                    putExtra(Intent.EXTRA_SUBJECT, appName())
                    putExtra(Intent.EXTRA_TEXT, buildReportText())
                    data = Uri.parse("mailto:")
                    startActivity(
                        Intent.createChooser(
                            this,
                            getString(R.string.email_chooser),
                        )
                    )
                }
            }
        }
    }

    companion object
}
