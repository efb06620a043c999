/*
 * Screen that hosts the subscription fragment in its container and shows no notification menu
 * items.
 */
package etalon.sports.ru.billing.ui

import android.os.Bundle
import activity.BaseActivity
import billing.R
import menu.NotificationMenuItem
import subscription.SubscriptionFragment

class PaidSubscriptionActivity : BaseActivity() {

    override fun getSubscriptionItems(): List<NotificationMenuItem> = emptyList()

    override fun getLayoutRes(): Int = R.layout.paid_subscription

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it would discard its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, SubscriptionFragment())
                    .commit()
        }
    }

}
