/*
 * Shows notification-preference switches backed by the injected AppPreferences. Each switch is
 * loaded from its stored value on create and again on every resume. Each toggle writes the new
 * value through a setter and then asks analytics to update user properties. Changes are saved in
 * onPause, and the instance is released in onDestroy. A match-announcement row opens another
 * screen through Router, and onResume refreshes that row's time text so it shows changes made
 * there.
 */
package etalon.sports.ru.more.notification

import android.os.Bundle
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import cl.NotificationMenuProvider
import ed.AnalyticsSettingsKey
import ie.BaseActivity
import ie.Router
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import sk.IdResources
import sk.LayoutResources
import uk.ActivityNotificationBinding
import wk.AppPreferences
import wk.EventDispatchingScreen

class NotificationActivity : BaseActivity(), EventDispatchingScreen {

    private val router: Router by inject()
    private val viewModel: AppPreferences by inject { parametersOf(this@NotificationActivity) }
    private val viewBinding: ActivityNotificationBinding by viewBinding(ActivityNotificationBinding::bind, IdResources.container)

    override val analyticsData: Map<String, Any>
        get() = AnalyticsSettingsKey.SETTINGS_PUSH.toParams()

    override val modules: List<Module>
        get() = listOf(NotificationMenuProvider.module())

    override val layoutId: Int
        get() = LayoutResources.activityNotification

    /**
     * Copies the seven stored flags into the switches. In onCreate it runs before any
     * checked-change listener is attached, so it triggers none. In onResume every listener is
     * attached, and a CompoundButton fires its listener only when the value actually changes. A
     * flag that differs from its switch is therefore written back, and user properties are
     * refreshed.
     */
    private fun setupInitialSwitchStates() {
        with(viewBinding) {
            switchMatch.isChecked = viewModel.isMatchEnabled()
            switchTeam.isChecked = viewModel.isTeamEnabled()
            kickoff.isChecked = viewModel.isKickoffEnabled()
            goals.isChecked = viewModel.isGoalsEnabled()
            cards.isChecked = viewModel.isCardsEnabled()
            results.isChecked = viewModel.isResultsEnabled()
            switchSeason.isChecked = viewModel.isSeasonEnabled()
        }
    }

    /**
     * Wires the announcement row and the four per-event switches, then makes these five views
     * visible. The match, team and season listeners are attached separately in onCreate, after
     * this call.
     */
    private fun configureSwitches() {
        with(viewBinding) {
            containerMatchAnnouncement.setOnClickListener {
                openAnnouncementOnClick()
            }
            kickoff.setOnCheckedChangeListener { _, isChecked ->
                onKickoffChecked(isChecked)
            }
            goals.setOnCheckedChangeListener { _, isChecked ->
                onGoalsChecked(isChecked)
            }
            cards.setOnCheckedChangeListener { _, isChecked ->
                onCardsChecked(isChecked)
            }
            results.setOnCheckedChangeListener { _, isChecked ->
                onResultsChecked(isChecked)
            }
            containerMatchAnnouncement.isVisible = true
            kickoff.isVisible = true
            goals.isVisible = true
            cards.isVisible = true
            results.isVisible = true
        }
    }

    /**
     * Logs the given event together with this screen's analyticsData.
     */
    override fun trackEvent(event: Map<String, Any>) {
        analytics.logEvent(event, analyticsData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewBinding) {
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            // Stored states are applied before configureSwitches and the three listeners below, so
            // loading them calls no setter.
            setupInitialSwitchStates()
            configureSwitches()

            switchMatch.setOnCheckedChangeListener { _, isChecked ->
                onMatchChecked(isChecked)
            }
            switchTeam.setOnCheckedChangeListener { _, isChecked ->
                onTeamChecked(isChecked)
            }
            switchSeason.setOnCheckedChangeListener { _, isChecked ->
                onSeasonChecked(isChecked)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
        // Re-reading here brings the switches in line with values that may have changed while
        // another screen, such as the match announcement screen, was in front.
        setupInitialSwitchStates()
        viewBinding.textTime.text = viewModel.matchAnnouncementTime()
    }

    override fun onPause() {
        super.onPause()
        // Every toggle made since the last resume is saved here, whether the user goes back or
        // opens the announcement screen.
        viewModel.save()
    }

    private fun onMatchChecked(checked: Boolean) {
        viewModel.setMatchEnabled(checked)
        refreshPreferences()
    }

    private fun onTeamChecked(checked: Boolean) {
        viewModel.setTeamEnabled(checked)
        refreshPreferences()
    }

    private fun onSeasonChecked(checked: Boolean) {
        viewModel.setSeasonEnabled(checked)
        refreshPreferences()
    }

    /**
     * Called after every setter, so analytics user properties follow the new switch values.
     */
    private fun refreshPreferences() {
        analytics.updateUserProperties()
    }

    /**
     * The intent comes from Router; when this screen resumes, onResume refreshes textTime.
     */
    private fun openAnnouncementOnClick() {
        startActivity(router.matchAnnouncementIntent())
    }

    private fun onKickoffChecked(checked: Boolean) {
        viewModel.setKickoffEnabled(checked)
        refreshPreferences()
    }

    private fun onGoalsChecked(checked: Boolean) {
        viewModel.setGoalsEnabled(checked)
        refreshPreferences()
    }

    private fun onCardsChecked(checked: Boolean) {
        viewModel.setCardsEnabled(checked)
        refreshPreferences()
    }

    private fun onResultsChecked(checked: Boolean) {
        viewModel.setResultsEnabled(checked)
        refreshPreferences()
    }

    override fun onDestroy() {
        // Release comes after the save in onPause, because onPause runs before onDestroy.
        viewModel.release()
        super.onDestroy()
    }
}
