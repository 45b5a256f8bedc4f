/*
 * Shows the purpose consent screen, with one row per purpose from the activity-scoped
 * GDPRSharedViewModel, rendered by GDPRPurposeAdapter in a RecyclerView. onCreateView must run
 * before onViewCreated, because the purposes observer writes to the binding and the adapter that
 * onCreateView sets up. toggleAll and updatePreferences change the purpose objects in place and
 * then call notifyDataSetChanged to redraw the rows. Saving goes through the view model's
 * callback, which either finishes the activity with RESULT_OK or shows an error dialog.
 */
package com.cylara.quatelin.fragments

import air.com.nbcuni.com.quatelin.liveextra.databinding.FragmentGdprPurposeListBinding
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.cylara.quatelin.adapters.GDPRPurposeAdapter
import com.cylara.quatelin.data.GDPRPurpose
import com.cylara.quatelin.privacy.GDPRFooterViewDelegate
import com.cylara.quatelin.viewmodels.GDPRSharedViewModel
import com.nbcuni.quatelin.gold.R

/**
 * Lets toggleAll count the active purposes with sumOf.
 */
fun Boolean.toInt(): Int {
    return if (this) {
        1
    } else {
        0
    }
}

/**
 * The purpose list: one row per purpose with its switch, "toggle all" and save. Its footer leads to
 * the vendor list. Saving finishes the consent screens; a required purpose switched off is switched
 * back on with a message instead.
 */
class GDPRPurposeListFragment : Fragment(), Observable, GDPRFooterViewDelegate {

    private val callbacks: PropertyChangeRegistry by lazy(GDPRPurposeListFragmentCallbacks)

    private lateinit var binding: FragmentGdprPurposeListBinding
    private lateinit var sharedViewModel: GDPRSharedViewModel
    private lateinit var adapter: GDPRPurposeAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout can reach this fragment through its fragment variable.
        binding = FragmentGdprPurposeListBinding.inflate(inflater, container, false)
        binding.fragment = this
        adapter = GDPRPurposeAdapter(requireContext(), this)
        binding.purposeList.layoutManager = LinearLayoutManager(requireContext())
        binding.purposeList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity rather than this fragment, so the same instance
        // and its purposes survive when this fragment is replaced by the vendor list and restored
        // from the back stack.
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(GDPRSharedViewModel::class.java)
        // Tied to viewLifecycleOwner, so updates stop while the view is destroyed. Any emission
        // hides the progress bar, and a null or empty list shows the empty text.
        sharedViewModel.purposes.observe(viewLifecycleOwner, Observer { purposes ->
            binding.purposeProgressBar.visibility = View.GONE
            binding.emptyPurposeTextView.visibility = if (purposes.isNullOrEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(purposes)
        })
    }

    /**
     * Switches every purpose that is not required on, or off when they are all on already.
     */
    fun toggleAll() {
        // This does nothing if the purposes have not loaded yet. Required purposes are left
        // untouched.
        val optional = sharedViewModel.purposes.value?.filter { !it.required } ?: return
        // Example: with 2 of 3 optional purposes on, 2 != 3, so all three are switched on. With
        // all 3 on, they are all switched off. An empty list gives 0 == 0, so nothing changes.
        val allOn = optional.sumOf { it.isActive().toInt() } == optional.size
        optional.forEach { it.setActive(!allOn) }
        adapter.notifyDataSetChanged()
    }

    fun updatePreferences() {
        val purposes = sharedViewModel.purposes.value ?: return
        // A required purpose cannot be saved as off. It is switched back on, only the first one is
        // named in the dialog, and the save is abandoned, so the user must press save again.
        val requiredOff = purposes.filter { it.required && !it.isActive() }
        if (requiredOff.isNotEmpty()) {
            requiredOff.forEach { it.setActive(true) }
            adapter.notifyDataSetChanged()
            showRequiredPurposeMessage(requiredOff.first())
            return
        }
        binding.purposeProgressBar.visibility = View.VISIBLE
        sharedViewModel.updatePreferences { saved, _ ->
            if (view == null) return@updatePreferences
            binding.purposeProgressBar.visibility = View.GONE
            if (saved) {
                // On success, the consent activity closes and reports RESULT_OK to its caller.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                // On failure, the screen and its selections stay in place, so the user can retry.
                AlertDialog.Builder(requireContext())
                        .setMessage(R.string.gdpr_save_error)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
            }
        }
    }

    private fun showRequiredPurposeMessage(purpose: GDPRPurpose) {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.gdpr_required_purpose_title)
                .setMessage(getString(R.string.gdpr_required_purpose_message, purpose.label))
                .setPositiveButton(android.R.string.ok, GDPRPurposeListFragmentShowRequiredPurposeMessage)
                .show()
    }

    override fun showVendorList() {
        // The vendor list is pushed onto the back stack, so Back returns to this purpose list.
        parentFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
                .replace(R.id.container, GDPRVendorListFragment())
                .addToBackStack("GDPRVendorListFragment")
                .commit()
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
}
