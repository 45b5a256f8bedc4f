/*
 * Lists the GDPR vendors held by the activity-wide shared view model, and passes this fragment to
 * the layout as its binding variable. The vendor LiveData drives the screen: its first value hides
 * the spinner, a null or empty value shows the empty text, and each value goes to the adapter.
 * withdrawAll edits the same vendor objects in place. updatePreferences asks the view model to
 * save, then either pops this screen or shows an error dialog. The Observable methods only keep
 * callbacks in a registry.
 */
package com.cylara.quatelin.fragments

import air.com.nbcuni.com.quatelin.liveextra.databinding.FragmentGdprVendorListBinding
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
import com.cylara.quatelin.adapters.GDPRVendorAdapter
import com.cylara.quatelin.viewmodels.GDPRSharedViewModel
import com.nbcuni.quatelin.gold.R

/**
 * The vendor list: one row per vendor with its switch, "withdraw all" and save. Saving goes back to
 * the screen it was opened from.
 */
class GDPRVendorListFragment : Fragment(), Observable {

    /**
     * Built on first use; only add and remove touch it here.
     */
    private val callbacks: PropertyChangeRegistry by lazy(GDPRVendorListFragmentCallbacks)
    /**
     * Held by the fragment rather than the view, so a recreated view reattaches the same adapter
     * instance.
     */
    private val adapter: GDPRVendorAdapter by lazy(GDPRVendorListFragmentAdapterProvider)

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentGdprVendorListBinding
    /**
     * Set in onViewCreated, so withdrawAll and updatePreferences must not run before the view
     * exists.
     */
    private lateinit var sharedViewModel: GDPRSharedViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGdprVendorListBinding.inflate(inflater, container, false)
        binding.fragment = this
        binding.vendorList.layoutManager = LinearLayoutManager(requireContext())
        binding.vendorList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so every fragment of that activity gets this same instance and
        // sees the same vendors.
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(GDPRSharedViewModel::class.java)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // updates never reach a dead view's binding.
        sharedViewModel.vendors.observe(viewLifecycleOwner, Observer { vendors ->
            binding.vendorProgressBar.visibility = View.GONE
            // Null and empty lists both show the empty text; the adapter still receives the value,
            // null included.
            binding.emptyVendorTextView.visibility = if (vendors.isNullOrEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(vendors)
        })
    }

    /**
     * Withdraws the consent given to every vendor (sets each one's userDisabled flag).
     */
    fun withdrawAll() {
        // forEach yields Unit, so the elvis return is taken only when the list value is null, and
        // then no redraw happens. The vendors change in place rather than through a new value, so
        // the LiveData observer does not fire.
        sharedViewModel.vendors.value?.forEach { it.isActive = true } ?: return
        // Rebinds every row so each one shows its vendor's changed flag.
        adapter.notifyDataSetChanged()
    }

    /**
     * The spinner stays visible until the save callback runs.
     */
    fun updatePreferences() {
        binding.vendorProgressBar.visibility = View.VISIBLE
        // The second callback argument is ignored. If the view is gone when the result arrives,
        // nothing runs, which keeps binding, parentFragmentManager and requireContext away from a
        // fragment that has left.
        sharedViewModel.updatePreferences { saved, _ ->
            if (view == null) return@updatePreferences
            binding.vendorProgressBar.visibility = View.GONE
            if (saved) {
                // Returns to whichever screen put this one on the back stack.
                parentFragmentManager.popBackStack()
            } else {
                AlertDialog.Builder(requireContext())
                        .setMessage(R.string.gdpr_save_error)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
            }
        }
    }

    /**
     * Implementing Observable lets the fragment serve as a binding variable; callbacks are only
     * stored.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
}
