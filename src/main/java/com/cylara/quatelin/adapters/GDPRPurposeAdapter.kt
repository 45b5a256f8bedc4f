/*
 * Shows a list of GDPR purposes in a RecyclerView followed by one extra footer row. Positions
 * below the list size are purposes, and the position equal to the list size is the footer.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all rely on that same split. The footer
 * holder is given the adapter's delegate when it is created.
 */
package com.cylara.quatelin.adapters

import air.com.nbcuni.com.quatelin.liveextra.databinding.GdprListFooterPurposeBinding
import air.com.nbcuni.com.quatelin.liveextra.databinding.GdprListItemPurposeBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cylara.quatelin.data.GDPRPurpose
import com.cylara.quatelin.privacy.GDPRFooterViewDelegate

/**
 * An adapter for GDPR List Of Purposes
 */

class GDPRPurposeAdapter(private val context: Context, protected var delegate : GDPRFooterViewDelegate?):
    ListAdapter<GDPRPurpose, RecyclerView.ViewHolder>(GDPRPurposeDiffCallback()) {

    /**
     * The ordinal of each entry serves as the RecyclerView view type int, both when returned and
     * when compared.
     */
    enum class GDPRPurposeViewTypes {
        purpose,
        footer
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold because getItemViewType uses this same test, so the holder was
        // created for the matching type.
        if (position != currentList.size) {
            val purpose = getItem(position)
            holder as GDPRPurposeAdapter.ViewHolder
            holder.bind(purpose)
            holder.itemView.tag = purpose
        } else {
            holder as GDPRPurposeAdapter.FooterViewHolder
            holder.bind()
            holder.itemView.tag = "footerView"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == GDPRPurposeViewTypes.purpose.ordinal) {
            val layoutInflater = LayoutInflater.from(parent.context)
            return GDPRPurposeAdapter.ViewHolder(GdprListItemPurposeBinding.inflate(layoutInflater, parent, false))
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The delegate is read only here, so a footer holder that already exists keeps the
            // delegate it was given.
            return GDPRPurposeAdapter.FooterViewHolder(GdprListFooterPurposeBinding.inflate(layoutInflater, parent, false), delegate)
        }
    }

    override fun getItemCount(): Int {
        // Adds one row for the footer: with 3 purposes this returns 4 and position 3 is the
        // footer, and an empty list still shows the footer alone.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position != currentList.size) GDPRPurposeViewTypes.purpose.ordinal else GDPRPurposeViewTypes.footer.ordinal
    }

    class ViewHolder(private val binding: GdprListItemPurposeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GDPRPurpose) {
            with(binding) {
                purpose = item
                // executePendingBindings applies the new item at once rather than on the next
                // frame, so the row is measured with current data.
                executePendingBindings()
            }
        }
    }

    class FooterViewHolder(private val binding: GdprListFooterPurposeBinding, private val adapterDelegate:GDPRFooterViewDelegate?) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            with(binding) {
                delegate = adapterDelegate
                executePendingBindings()
            }
        }
    }
}
