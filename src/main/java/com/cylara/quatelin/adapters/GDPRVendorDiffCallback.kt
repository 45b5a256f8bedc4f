package com.cylara.quatelin.adapters

import androidx.recyclerview.widget.DiffUtil
import com.cylara.quatelin.data.GDPRVendor

/**
 * A Utility class to support animations and compare the content changed
 */
internal class GDPRVendorDiffCallback: DiffUtil.ItemCallback<GDPRVendor>() {
    /**
     * Rows are matched by id, and full equality then decides whether a matched row needs
     * rebinding.
     */
    override fun areItemsTheSame(oldItem: GDPRVendor, newItem: GDPRVendor): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: GDPRVendor, newItem: GDPRVendor): Boolean {
        return oldItem == newItem
    }
}
