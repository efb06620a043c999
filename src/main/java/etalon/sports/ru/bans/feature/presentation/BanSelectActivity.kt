/*
 * Lets the user choose a ban type and, for temporary bans, a number of days, then bans the user
 * whose id came in the launching intent. Each choice is passed at once to the injected
 * BanSelectPresenter, which holds the selection. The save menu item calls banUser. The presenter
 * answers through the BanSelectView callbacks here, which either finish with RESULT_OK or show a
 * toast. The presenter is released in onDestroy.
 */
package etalon.sports.ru.bans.feature.presentation

import analytics.AnalyticsSettingsKey
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import bans.BanSelectPresenter
import bans.BanSelectView
import by.kirich1409.viewbindingdelegate.viewBinding
import common.R as CommonR
import di.banModule
import etalon.sports.ru.bans.feature.databinding.ActivityBansBinding
import feature.R
import model.BanType
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import ui.BaseActivity
import utils.toLongOrDefault
import widget.AppToast

class BanSelectActivity : BaseActivity(), BanSelectView {

    /**
     * Bound to the view with id bans_root, so it can only be used once the layout from layoutId is
     * in place, as initViews in onCreate assumes.
     */
    private val viewBinding: ActivityBansBinding by viewBinding(ActivityBansBinding::bind, R.id.bans_root)

    /**
     * Read once on first use. It is null when the extra is missing, and that null goes straight to
     * banUser.
     */
    private val userId by lazy {
        intent.getStringExtra("user_id")
    }

    /**
     * parametersOf(this) gives the presenter this activity as its BanSelectView, so its results
     * come back to the overrides below.
     */
    private val presenter: BanSelectPresenter by inject {
        parametersOf(this)
    }

    private fun initViews() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.run {
            title = getString(CommonR.string.ban_title)
            setHomeAsUpIndicator(R.drawable.ic_back)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        viewBinding.banTypeGroup.setOnCheckedChangeListener { group, _ ->
            // The days field is only shown for temporary bans
            viewBinding.etBanDays.visibility = View.GONE
            // When the group is cleared this id matches no branch, so the ban type is left as it
            // was and the days field stays hidden.
            val id = group.checkedRadioButtonId
            when (id) {
                R.id.ban_shadow -> presenter.setBanType(BanType.SHADOW)
                R.id.ban_temporary -> {
                    presenter.setBanType(BanType.TEMPORARY)
                    viewBinding.etBanDays.visibility = View.VISIBLE
                }
                R.id.ban_permanent -> presenter.setBanType(BanType.PERMANENT)
            }
        }
        viewBinding.etBanDays.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Sent on every edit, with 0L as the fallback given to toLongOrDefault for text it
                // cannot read as a number.
                presenter.setBanDays(s.toString().toLongOrDefault(0L))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.ban_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                // The screen stays open here; it closes only when the presenter calls onBanApplied
                // or showResult.
                presenter.banUser(userId)
            }
            android.R.id.home -> {
                finish()
            }
        }
        // The super result is returned even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun analyticsScreenParams(): Map<String, Any> =
        AnalyticsSettingsKey.ADMIN_BAN_USER.params()

    override fun koinModules(): List<Module> =
        listOf(banModule)

    override fun onAnalyticsEvent(event: Map<String, Any?>) {
        analyticsTracker().track(event, analyticsScreenParams())
    }

    override fun layoutId() =
        R.layout.activity_bans

    /**
     * The flag is ignored: every call reports success to the caller and closes the screen.
     */
    override fun onBanApplied(show: Boolean) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showResultMessage(show: Boolean, @StringRes textResourceId: Int) {
        this.showResult(show, getString(textResourceId))
    }

    /**
     * If show is true the screen finishes with RESULT_OK. If it is false and a message is given, a
     * short toast is shown. If it is false and the message is null, nothing happens.
     */
    override fun showResult(show: Boolean, msg: String?) {
        if (show) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (msg != null){
            AppToast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        // The presenter is released before super.onDestroy tears the activity down.
        presenter.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    companion object
}
