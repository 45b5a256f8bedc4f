/*
 * Shows GDPR vendors in a RecyclerView, one data-bound row per vendor. GDPRVendorDiffCallback
 * decides which rows changed when a new list is submitted. Each bound row's view tag is set to its
 * vendor.
 */
package com.cylara.quatelin.adapters

import air.com.nbcuni.com.quatelin.liveextra.databinding.GdprListItemVendorBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cylara.quatelin.data.GDPRVendor

/**
 * An adapter for GDPR List Of Vendors
 */

class GDPRVendorAdapter: ListAdapter<GDPRVendor, GDPRVendorAdapter.ViewHolder>(GDPRVendorDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vendor = getItem(position)
        holder.bind(vendor)
        holder.itemView.tag = vendor
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(GdprListItemVendorBinding.inflate(layoutInflater, parent, false))
    }

    class ViewHolder(private val binding: GdprListItemVendorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GDPRVendor) {
            with(binding) {
                vendor = item
                // executePendingBindings applies the vendor at once, so a recycled row does not
                // briefly show the previous vendor.
                executePendingBindings()
            }
        }
    }
}
