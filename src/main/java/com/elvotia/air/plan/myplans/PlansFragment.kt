/*
 * Lists plan attachments grouped by submission and lets the user add one from any file or from an
 * image. Each picked Uri goes to PlansViewModel.addPlan, and a cancelled pick is ignored. The
 * repository's relation LiveData feeds setPlans, which refills one long-lived adapter and toggles
 * the empty-state text. The binding exists only between onCreateView and onDestroyView, and
 * onViewCreated and setPlans read it with !!, so they rely on that window.
 */
package com.elvotia.air.plan.myplans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.elvotia.air.plan.R
import androidx.activity.result.contract.ActivityResultContracts.GetContent as FileContract
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument as PictureContract
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as PermissionsContract
import androidx.recyclerview.widget.LinearLayoutManager
import app.plans.PlansAdapter
import com.elvotia.air.core.entities.SubmissionItemRelation
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import planbindings.PlansBinding
import app.plans.PlansViewModel

class PlansFragment : Fragment() {

    val viewModel by activityViewModel<PlansViewModel>()
    /**
     * Created once and kept for the fragment's life. setPlans replaces its items in place rather
     * than making a new adapter.
     */
    private val adapter by lazy { PlansAdapter(ArrayList<SubmissionItemRelation>(), this, viewModel) }

    /**
     * OpenDocument takes an array of MIME types, and a null Uri means the user backed out.
     */
    private val pictureLauncher = registerForActivityResult(PictureContract()) { uri ->
        uri?.let { viewModel.addPlan(it) }
    }
    private var binding: PlansBinding? = null

    /**
     * GetContent takes a single MIME type string, so callers pass one wildcard pattern.
     */
    private val fileLauncher = registerForActivityResult(FileContract()) { uri ->
        uri?.let { viewModel.addPlan(it) }
    }

    /**
     * Prompts application permissions screen to ask user if he wants to allows permissions.
     */
    val permissionLauncher = registerForActivityResult(PermissionsContract()) { grantResults ->
        when (grantResults.values.all { it }) {
            // all on an empty map is true, so a result with no entries also opens the file
            // chooser.
            true -> fileLauncher.launch("*/*")
            false -> Toast.makeText(requireContext(), "Cannot launch file explorer without appropriate permissions", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                           container: ViewGroup?,
                           savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_plans, container, false)
        // missingId always holds the ID being looked up, so a failed lookup names the first absent
        // view. Views are checked in this order: empty state, file button, picture button, list.
        var missingId = R.id.activity_plan_empty_state
        val emptyState = ViewBindings.findChildViewById<TextView>(view, missingId)
        if (emptyState != null) {
            missingId = R.id.activity_plan_file_button
            val fileButton = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
            if (fileButton != null) {
                missingId = R.id.activity_plan_picture_button
                val pictureButton = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                if (pictureButton != null) {
                    missingId = R.id.activity_plan_recyclerview
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                    if (recyclerView != null) {
                        val newBinding = PlansBinding(view as ConstraintLayout, emptyState, fileButton, pictureButton, recyclerView)
                        binding = newBinding
                        return newBinding.root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held. Any later binding!! access then throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // lifecycleScope runs on the main thread, where LiveData.observe must be called. The
        // observer stops with the view lifecycle, not with the fragment.
        lifecycleScope.launch {
            viewModel.submissionRepository.loadRelationsWithPlans().observe(viewLifecycleOwner, ::setPlans)
        }
        binding!!.activityPlanRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding!!.activityPlanRecyclerview.adapter = adapter
        binding!!.fileButton.setOnClickListener { fileLauncher.launch("*/*") }
        binding!!.pictureButton.setOnClickListener { pictureLauncher.launch(arrayOf("image/*")) }
    }

    private fun setPlans(relations: List<SubmissionItemRelation>) {
        // Relations with null or empty plans are dropped; the empty state shows when none remain.
        val plans = relations.filter { !it.plans.isNullOrEmpty() }
        // For example, relations A with null plans, B with an empty list and C with one plan leave
        // only C. The empty state is then hidden and the adapter shows one row.
        when (plans.isEmpty()) {
            true -> {
                binding!!.activityPlanEmptyState.visibility = View.VISIBLE
                // Clearing here removes rows left over from an earlier non-empty emission.
                adapter.run { items.clear(); notifyDataSetChanged() }
            }
            else -> {
                binding!!.activityPlanEmptyState.visibility = View.GONE
                adapter.run { items.clear(); items.addAll(plans); notifyDataSetChanged() }
            }
        }
    }
}
