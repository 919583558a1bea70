/*
 * Hosts a field's dedicated screen: it inflates a fixed layout, shows fragment messages as the
 * action bar title and finishes on back. Callers start it through IntentFactory, which packs the
 * submission id, field identifier and editable flag as extras. registerPaths starts a permission
 * request and stores a single callback that either launcher runs when the answer arrives, so a
 * later request replaces an earlier callback. An OK result from a launched activity becomes this
 * screen's own result.
 */
package com.elvotia.air.editor.fields.base.dedicated_screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseActivity
import com.elvotia.air.core.entities.StructureFieldIdentifier
import com.elvotia.air.editor.R
import ui.fragments.BaseMessageFragment
import app.session.DeepLinkRegistry

class FieldDedicatedScreenActivity : BaseActivity(), BaseMessageFragment.MessageListener,
	DeepLinkRegistry {

	private var permissionCallback: (Context.() -> Unit)? = null
	private val backPressedCallback = BackPressedCallback()

	private val singlePermissionLauncher =
		registerForActivityResult(ActivityResultContracts.RequestPermission()) {
			// The callback runs whether or not the permission was granted; the result itself is
			// ignored.
			permissionCallback?.let { it() }
		}

	private val multiplePermissionsLauncher =
		registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
			permissionCallback?.let { it() }
		}


	override fun registerPaths(permissions: Array<String>,
		onResult: Context.() -> Unit) {
		permissionCallback = onResult

		// Only an array of exactly one uses the single-permission contract; empty or longer arrays
		// go to the multiple one.
		if (permissions.size == 1) {
			singlePermissionLauncher.launch(permissions.single())
		} else {
			multiplePermissionsLauncher.launch(permissions)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Cancelled or other results leave this screen's result unchanged.
		if (resultCode == RESULT_OK) {
			setResult(resultCode, data)
		}
	}

	/** A screen's title shows in the action bar. */
	override fun onMessage(message: String?) {
		supportActionBar?.title = message
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_field_dedicated_screen)


		// The callback is enabled from creation, so back always finishes this screen.
		onBackPressedDispatcher.addCallback(backPressedCallback)
	}

	object IntentFactory {

		fun createIntent(
			context: Context,
			submissionId: String,
			structureFieldIdentifier: StructureFieldIdentifier,
			editable: Boolean,
		) =
			Intent(context, FieldDedicatedScreenActivity::class.java).apply {
				putExtra("ITEM_EXTRA", submissionId)
				putExtra("STRUCTURE_FIELD_ID_EXTRA", structureFieldIdentifier)
				putExtra("EDITABLE_EXTRA", editable)
			}
	}

	inner class BackPressedCallback : OnBackPressedCallback(true) {
		// Closes this screen.
		override fun handleOnBackPressed() = finish()
	}

	companion object {
		const val DEFAULT_VALUE = 0
	}
}
