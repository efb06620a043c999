/*
 * Shows a searchable list of countries and returns the one the user picks to the caller as the
 * activity result. The presenter receives the "current_country" extra and this activity as its
 * view, and it drives the screen through showCountries, showProgress and returnCountry. Taps in
 * the list and text typed in the toolbar search field both go to the presenter. onCreate starts an
 * empty search, and onDestroy detaches the presenter.
 */
package etalon.sports.ru.user.ui.presentation.screen.country

import adapter.CountryAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import coredi.menuItemFirstModule
import coredi.telegramItemModule
import coredi.tvItemModule
import etalon.sports.ru.user.domain.model.CountryModel
import etalon.sports.ru.user.ui.R
import etalon.sports.ru.user.ui.databinding.ActivityCountrySelectBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import presenter.CountrySelectPresenter
import presenter.CountrySelectView
import tracking.AnalyticsSettingsKey
import userdi.feedbackItemModule

class CountrySelectActivity : BaseActivity(), CountrySelectView {

    /**
     * Koin's inject is lazy, so the intent extra is read when the presenter is first used; the
     * extra is null if the caller passed no current country.
     */
    private val presenter: CountrySelectPresenter by inject {
        parametersOf(intent?.getStringExtra("current_country"), this@CountrySelectActivity)
    }

    private val viewBinding by viewBinding(ActivityCountrySelectBinding::bind, R.id.country_select_root)

    /**
     * A tap on a row only forwards the country to the presenter; the adapter does not finish the
     * screen itself.
     */
    private val adapter = CountryAdapter {
        presenter.selectCountry(it)
    }

    override fun layoutRes() = R.layout.activity_country_select

    // Koin modules required by this screen
    override fun menuItems() = listOf(
        menuItemFirstModule,
        tvItemModule,
        telegramItemModule,
        feedbackItemModule
    )

    override fun screenParams() = AnalyticsSettingsKey.COUNTRY_LIST.params()

    override fun showCountries(countries: List<CountryModel>) {
        adapter.submitList(countries)
    }

    override fun showProgress(show: Boolean) {
        viewBinding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }


        viewBinding.list.adapter = adapter
        // An empty query is sent as the first search, so the presenter is asked for results before
        // the user types anything.
        presenter.search("")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_country, menu)
        val item = menu.findItem(R.id.action_search)
        val searchView = item.actionView as SearchView

        // On submit, the search view is iconified and its menu item collapsed before the query
        // goes to the presenter.
        fun onSearch(query: String) {
            if (!searchView.isIconified) {
                searchView.isIconified = true
            }
            item.collapseActionView()
            presenter.search(query)
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                onSearch(query)
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every text change triggers a new search, so results follow each keystroke.
                presenter.search(newText)
                return false
            }
        })

        return true
    }

    override fun returnCountry(country: CountryModel) {
        // The chosen country goes back under the "country" extra with RESULT_OK, so the caller
        // must read that key.
        setResult(RESULT_OK, Intent().putExtra("country", country))
        finish()
    }

    override fun onDestroy() {
        // The presenter is told the view is going away before the base class teardown runs.
        presenter.onViewDetached()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        setBackground()
    }

    override fun sendAnalytics(eventData: Map<String, Any>) {
        // Every event sent from this screen carries the COUNTRY_LIST screen params.
        analytics.sendEvent(eventData, screenParams())
    }
}
