/*
 * Shows the preference centre's welcome message from the shared view model in a WebView and offers
 * two ways on. The message LiveData decides what is visible: a null or empty message hides the web
 * view and shows the empty text, and any other message is loaded as HTML. next and learnMore both
 * go through show, which swaps the new fragment into the container and records the transaction on
 * the back stack, so Back returns here.
 */
package com.cylara.quatelin.fragments

import air.com.nbcuni.com.quatelin.liveextra.databinding.FragmentGdprWelcomeViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cylara.quatelin.viewmodels.GDPRSharedViewModel
import com.nbcuni.quatelin.gold.R

/**
 * The first consent screen on launch: the preference centre's welcome message. Next leads to the
 * purpose list, Learn more to the vendor list.
 */
class GDPRWelcomeFragment : Fragment(), Observable {

    /**
     * Only add and remove touch it, and lazy creation defers it until a binding registers.
     */
    private val callbacks: PropertyChangeRegistry by lazy(GDPRWelcomeFragmentCallbacks)

    private lateinit var binding: FragmentGdprWelcomeViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGdprWelcomeViewBinding.inflate(inflater, container, false)
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity-scoped, so the message is shared with the activity's other fragments that ask
        // for this view model.
        val sharedViewModel = ViewModelProviders.of(requireActivity()).get(GDPRSharedViewModel::class.java)
        sharedViewModel.welcomeMsg.observe(viewLifecycleOwner, Observer { message ->
            binding.gdprWelcomeMsgProgressBar.visibility = View.GONE
            binding.emptyWelcomeTextView.visibility = if (message.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.welcomeMsgWebView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
            // An empty string is still loaded when the message is null, replacing any earlier
            // page. With a null base URL, relative links in the message have no base to resolve
            // against.
            binding.welcomeMsgWebView.loadDataWithBaseURL(null, message ?: "", "text/html", "UTF-8", null)
        })
    }

    fun next() {
        show(GDPRPurposeListFragment(), "GDPRPurposeListFragment")
    }

    fun learnMore() {
        show(GDPRVendorListFragment(), "GDPRVendorListFragment")
    }

    /**
     * The two-argument setCustomAnimations sets only the enter and exit fades; popping back plays
     * no custom animation. The tag names the back-stack entry.
     */
    private fun show(fragment: Fragment, tagName: String) {
        parentFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast)
                .replace(R.id.container, fragment)
                .addToBackStack(tagName)
                .commit()
    }

    /**
     * Callbacks are only stored in the registry.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
}
