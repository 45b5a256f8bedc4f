package com.cylara.quatelin.adapters

import androidx.recyclerview.widget.DiffUtil
import com.cylara.quatelin.data.GDPRPurpose

/**
 * A Utility class to support animations and compare the content changed
 */
internal class GDPRPurposeDiffCallback: DiffUtil.ItemCallback<GDPRPurpose>() {
    override fun areItemsTheSame(oldItem: GDPRPurpose, newItem: GDPRPurpose): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: GDPRPurpose, newItem: GDPRPurpose): Boolean {
        return oldItem == newItem
    }
}
