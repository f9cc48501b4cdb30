/*
 * Shows storage videos with a thumbnail and a formatted duration. Any video found in
 * SelectedVideoAdapter's shared selection gets a badge with its 1-based pick number. setNewData
 * copies and sorts the incoming list before showing it. A tap on a row passes the tapped video to
 * onItemClickListener.
 */
package com.velririo.vestudio.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velririo.vestudio.R
import com.velririo.vestudio.databinding.ItemStorageVideoBinding
import com.velririo.vestudio.model.StorageVideo
import com.velririo.vestudio.utils.Utils

class StorageVideoAdapter(private val context: Context) :
    RecyclerView.Adapter<StorageVideoAdapter.ViewHolder>() {


    var listStorageVideo: List<StorageVideo> = ArrayList()
    var onItemClickListener: ((video: StorageVideo) -> Any)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemStorageVideoBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listStorageVideo[position]
        Glide.with(context).load(item.path)
            .override(500)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(GenericTransitionOptions.with(R.anim.alpha_animation))
            .into(holder.binding.ivThumbnail)
        holder.binding.tvDuration.text = Utils.formatDuration(item.duration)
        holder.binding.root.setOnClickListener {
            onItemClickListener?.invoke(item)
        }
        // indexOf matches by StorageVideo equality. A video second in the selection gets index 1
        // and shows "2", while an unselected one gets -1 and its badge is hidden.
        val index = SelectedVideoAdapter.listSelectedVideo.indexOf(item)
        // Both branches set the badge's visibility, so a recycled row never keeps the badge of the
        // video it showed before.
        if (index >= 0) {
            holder.binding.flSelected.visibility = View.VISIBLE
            holder.binding.tvSelectedIndex.text = (index + 1).toString()
        } else {
            holder.binding.flSelected.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return listStorageVideo.size
    }

    inner class ViewHolder(val binding: ItemStorageVideoBinding) : RecyclerView.ViewHolder(binding.root)

    fun setNewData(listStorageVideo: List<StorageVideo>) {
        /**
         * Copies the list, then sorts it by id, largest first. The comparator returns f2.id minus
         * f1.id, so for ids 5 and 9 it gives 4 and places 9 before 5.
         */
        this.listStorageVideo = ArrayList(listStorageVideo).apply { sortWith{ f1, f2 -> (f2.id - f1.id).toInt()}
        }
        /**
         * Every row is rebound, since the new sorted list may differ from the old one at any
         * position.
         */
        notifyDataSetChanged()
    }
}
