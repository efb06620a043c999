/*
 * Shows four check-mark rows for the match announcement lead time and keeps one of them marked.
 * onCreate reads the stored code from the injected AppPreferences, marks the matching row, and
 * wires each row to its select handler. Each handler stores a code from 1 to 4, marks its own row
 * and clears the other rows through updateCheckMarks. The preferences object is saved in onPause
 * and released in onDestroy.
 */
package etalon.sports.ru.more.notification.announcement

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.widget.AppCompatCheckedTextView
import by.kirich1409.viewbindingdelegate.viewBinding
import cl.NotificationMenuProvider
import ed.AnalyticsSettingsKey
import ee.ResourceIcons
import ie.BaseActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import sk.DrawableResources
import sk.IdResources
import sk.LayoutResources
import st.NotificationMenuItem
import uk.AnnouncementMatchBinding
import wk.AppPreferences
import wk.EventDispatchingScreen

/**
 * Screen for picking how long before a match the announcement fires; each choice is set in
 * preferences on tap and saved when the screen pauses.
 */
class AnnouncementMatchActivity : BaseActivity(), EventDispatchingScreen {

    /**
     * Bound against the view with id IdResources.container; every use here comes after
     * super.onCreate.
     */
    private val viewBinding: AnnouncementMatchBinding by viewBinding(AnnouncementMatchBinding::bind, IdResources.container)

    override fun getSettingsParams() = AnalyticsSettingsKey.SETTINGS_ANNOUNCEMENT.getStatKeys()

    override fun getPaidItems(): List<NotificationMenuItem> = listOf(NotificationMenuProvider.provide())

    override fun trackEvent(params: Map<String, Any>) {
        // Sends the event params together with this screen's settings keys from getSettingsParams.
        analyticsManager.trackEvent(params, getSettingsParams())
    }

    override fun getLayoutId() = LayoutResources.activity_announcement_match

    /**
     * Koin resolves AppPreferences with this activity as its parameter; the same instance serves
     * the reads, writes, save and release over the screen's life.
     */
    private val viewModel: AppPreferences by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The four rows in display order; each handler gets this list so updateCheckMarks can
        // clear the rows that were not tapped.
        val ids = viewBinding.run {
            listOf(txtNone, txtFifteenBefore, txtThirtyBefore, txtOneHourBefore)
        }

        // 2 = 15 minutes, 3 = 30 minutes, 4 = one hour before the match; anything else means no announcement
        when(viewModel.getAnnouncementTime()) {
            2 -> markChecked(viewBinding.txtFifteenBefore)
            3 -> markChecked(viewBinding.txtThirtyBefore)
            4 -> markChecked(viewBinding.txtOneHourBefore)
            else -> markChecked(viewBinding.txtNone)
        }

        viewBinding.toolbar.setNavigationOnClickListener { view -> 
                onNavigateBack(view) 
        }
        viewBinding.txtNone.setOnClickListener { view ->
                selectNone(ids, view)
        }
        viewBinding.txtFifteenBefore.setOnClickListener { view ->
                selectFifteenBefore(ids, view)
        }
        viewBinding.txtThirtyBefore.setOnClickListener { view ->
                selectThirtyBefore(ids, view)
        }
        viewBinding.txtOneHourBefore.setOnClickListener { view ->
                selectOneHourBefore(ids, view)
        }
    }


    private fun selectNone(ids: List<CheckedTextView>, view: View) {
        // Code 1 falls to the else branch in onCreate, so it reads back as the none row.
        viewModel.setAnnouncementTime(1)
        viewBinding.txtNone.setCheckMarkDrawable(ResourceIcons.ic_check)
        updateCheckMarks(ids, view)
    }

    private fun selectFifteenBefore(ids: List<CheckedTextView>, view: View) {
        viewModel.setAnnouncementTime(2)
        viewBinding.txtFifteenBefore.setCheckMarkDrawable(ResourceIcons.ic_check)
        updateCheckMarks(ids, view)
    }
    
    private fun selectThirtyBefore(ids: List<CheckedTextView>, view: View) {
        viewModel.setAnnouncementTime(3)
        viewBinding.txtThirtyBefore.setCheckMarkDrawable(ResourceIcons.ic_check)
        updateCheckMarks(ids, view)
    }

    private fun selectOneHourBefore(ids: List<CheckedTextView>, view: View) {
        viewModel.setAnnouncementTime(4)
        viewBinding.txtOneHourBefore.setCheckMarkDrawable(ResourceIcons.ic_check)
        updateCheckMarks(ids, view)
    }

    /**
     * Clears every row whose id differs from the tapped view. For example, tapping txtThirtyBefore
     * leaves it checked and sets the empty mark on txtNone, txtFifteenBefore and txtOneHourBefore.
     */
    private fun updateCheckMarks(ids: List<CheckedTextView>, view: View) {
        ids.filterNot { it.id == view.id }.forEach {
            it.setCheckMarkDrawable(DrawableResources.ic_check_empty)
        }
    }

    private fun markChecked(view: AppCompatCheckedTextView) {
        // Only sets the checked icon; the other rows keep whatever mark the layout gives them at
        // start.
        view.setCheckMarkDrawable(ResourceIcons.ic_check)
    }

    private fun onNavigateBack(view: View) {
        onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // The chosen time is only held in memory until here; saving on pause persists it before the
        // notification screen resumes and reads it again.
        viewModel.save()
    }

    override fun onDestroy() {
        // Releases the preferences before the base class teardown runs.
        viewModel.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, including a return from another screen, not only on first
        // creation.
        onScreenShown()
    }

}
