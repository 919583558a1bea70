package login

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.elvotia.air.login.LoginActivity
import com.elvotia.air.login.R

/**
 * On each login screen change, the toolbar's up, add-URL and help buttons are hidden; the screen
 * that needs one shows it again from its own destination listener or onStart. The e-mail and password screens shown
 * (again) start with no value left that moved the user on from them.
 */
class LoginDestinationListener(private val activity: LoginActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        listOf(R.id.activity_login_up_button, R.id.activity_login_add_url_button, R.id.activity_login_help_button)
            .forEach { id -> activity.findViewById<View>(id)?.visibility = View.GONE }
        if (destination.id == R.id.loginOrDemoFragment || destination.id == R.id.passwordFragment) activity.viewModel.clearNavigation()
    }
}
