/*
 * Shows a placeholder screen for a feature chosen by the "TARGET_ARG" argument. onViewCreated sets
 * a gray warning icon and looks up the title and message views. onActivityCreated runs after it,
 * picks the texts and fills those views and the activity title. It also wires the Play button to
 * open the default_google_play URI.
 */
package com.elvotia.air.base.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.text.parseAsHtml
import delegates.viewBinding
import com.elvotia.air.v2.base.R
import com.elvotia.air.v2.base.databinding.FragmentUnimplementedFeatureBinding
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.view.IconicsImageView
import ui.fragments.ToolbarFragment

class UnimplementedFeatureFragment : ToolbarFragment() {

    private val viewBinding by viewBinding(FragmentUnimplementedFeatureBinding::bind)

    override val layoutId: Int = R.layout.fragment_unimplemented_feature

    /**
     * Assigned in onViewCreated, which runs before onActivityCreated reads it. Reading either
     * lateinit view earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var titleTextView: TextView

    private lateinit var messageTextView: TextView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val deepLink = arguments?.getString("TARGET_ARG")
        // The second value is the quantity passed to getQuantityString, so it selects the singular
        // or plural message form. For example, "/settings" yields quantity 2 and the plural
        // wording. A missing or unknown argument falls through to the generic features title with
        // quantity 1.
        val (titleId, pluralId) = when (deepLink) {
            "/search" -> R.string.unimplemented_feature_fragment_search to 1
            "/settings" -> R.string.unimplemented_feature_fragment_advanced_param to 2
            "/nfc_admin" -> R.string.unimplemented_feature_fragment_nfc to 1
            "/my_tasks" -> R.string.unimplemented_feature_fragment_task to 2
            "/external_app" -> R.string.unimplemented_feature_fragment_external_app to 2
            else -> R.string.unimplemented_feature_fragment_features to 1
        }

        val title = getString(titleId)
        // The title string is inserted into a format resource and parsed as HTML, so markup in the
        // resource is rendered as styled text.
        val titleText = getString(R.string.unimplemented_feature_fragment_title_args, title).parseAsHtml()
        val pluralText =
            requireContext().resources.getQuantityString(
                R.plurals.unimplemented_feature_fragment_message_args,
                pluralId,
                title
            ).parseAsHtml()

        titleTextView.text = titleText
        messageTextView.text = pluralText
        // The activity title gets the same styled text, and nothing is set if the fragment has no
        // activity.
        activity?.title = titleText

        viewBinding.fragmentDemoGooglePlayButton.setOnClickListener {
            val randomSubmissionDefaultApp = getString(R.string.default_google_play)

            val uri = randomSubmissionDefaultApp.toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // If no installed app handles the VIEW intent, the ActivityNotFoundException is caught
            // and a long toast shows instead.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(getContext(), getString(R.string.hub_category_play_store_error), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing icon view skips this assignment, and a null activity sets the icon to null.
        view.findViewById<IconicsImageView>(R.id.empty_state_icon)
            ?.icon = (activity?.let {
                IconicsDrawable(it, FontAwesome.Icon.faw_exclamation_triangle).apply {
                    color(IconicsColor.colorInt(ResourcesCompat.getColor(resources, R.color.gray, null)))
                }
            })
        // The !! throws if the layout lacks either view.
        titleTextView = view.findViewById(R.id.empty_state_title)!!
        messageTextView = view.findViewById(R.id.empty_state_message)!!
    }
}
