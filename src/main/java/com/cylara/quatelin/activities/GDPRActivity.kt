/*
 * Shows the GDPR consent screens. After dependency injection it reads whether it was opened from
 * launch and builds a shared view model from a GDPRRepository over the injected OneTrustManager.
 * It then adds a welcome fragment if opened from launch, or a purpose-list fragment otherwise, to
 * the container. With no network it only shows a dialog and adds no fragment, and back presses are
 * ignored.
 */
package com.cylara.quatelin.activities

import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.cylara.quatelin.QuateLinApplication
import com.cylara.quatelin.fragments.GDPRPurposeListFragment
import com.cylara.quatelin.fragments.GDPRWelcomeFragment
import com.cylara.quatelin.privacy.GDPR.GDPRRepository
import com.cylara.quatelin.privacy.GDPR.OneTrustManager
import com.cylara.quatelin.system.NBCSystem
import com.cylara.quatelin.ui.core.BaseActivity
import com.cylara.quatelin.utils.DialogUtil
import com.cylara.quatelin.viewmodels.GDPRSharedViewModel
import com.cylara.quatelin.viewmodels.GDPRSharedViewModelFactory
import com.nbcuni.quatelin.gold.R
import javax.inject.Inject

class GDPRActivity : BaseActivity() {

    @Inject
    lateinit var oneTrustManager: OneTrustManager

    private var drawerLayout: DrawerLayout? = null
    private var fromLaunch: Boolean = false

    private lateinit var sharedViewModel: GDPRSharedViewModel

    private val fragmentManager: FragmentManager = supportFragmentManager

    companion object {
        const val FROM_LAUNCH_ARG = "FROM_LAUNCH_ARG"
        const val FROM_MENU_GDPR_OK = 1114
        const val ON_LAUNCH_GDPR_OK = 1113
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the view model is built below, since that reads the lateinit
        // oneTrustManager, which throws if it is still unset.
        QuateLinApplication.component().inject(this)

        // A missing extra gives false, which selects the purpose list rather than the welcome
        // screen.
        fromLaunch = intent.getBooleanExtra(FROM_LAUNCH_ARG, false)

        // The factory and its fromLaunch value only matter when the provider creates a new view
        // model; an existing one kept for this activity is returned as is.
        sharedViewModel = ViewModelProviders.of(this, GDPRSharedViewModelFactory(GDPRRepository(this, oneTrustManager), fromLaunch))
                .get(GDPRSharedViewModel::class.java)

        setOrientation()
        setContentView(R.layout.activity_gdpr)
        if (!NBCSystem.isNetworkAvailable(applicationContext)) {
            DialogUtil.showNetworkNotAvailableDialog(this)
        } else {
            val fragment: Fragment
            val tagName: String
            if (fromLaunch) {
                fragment = GDPRWelcomeFragment()
                tagName = "GDPRWelcomeFragment"
            } else {
                fragment = GDPRPurposeListFragment()
                tagName = "GDPRPurposeListFragment"
            }
            fragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
                    .add(R.id.container, fragment)
                    .addToBackStack(tagName)
                    .commit()
        }
    }

    /**
     * Because super is never called, back neither pops the back-stack entry added in onCreate nor
     * finishes the activity.
     */
    override fun onBackPressed() {
        // Disable back
    }
}
