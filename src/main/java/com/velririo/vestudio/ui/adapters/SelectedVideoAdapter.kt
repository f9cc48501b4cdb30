/*
 * Shows thumbnails of the videos the user has picked, in the order they were added. The selection
 * lives in a companion-object list so StorageVideoAdapter can read it. addVideo appends to that
 * list and removeVideo deletes by equality, and each notifies this adapter.
 */
package com.velririo.vestudio.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velririo.vestudio.databinding.ItemSelectedVideoBinding
import com.velririo.vestudio.model.StorageVideo

class SelectedVideoAdapter(private val context: Context) : RecyclerView.Adapter<SelectedVideoAdapter.ViewHolder>() {

    companion object {
        /**
         * Shared by every instance and read by StorageVideoAdapter to number selected videos, so
         * the order here is the pick order.
         */
        var listSelectedVideo = arrayListOf<StorageVideo>()
    }

    // Each new adapter starts with an empty shared selection
    init {
        listSelectedVideo = arrayListOf()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSelectedVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listSelectedVideo[position]

        Glide.with(context)
            .load(item.path)
            .override(200)
            .into(holder.binding.ivSelectedVideo)
    }

    override fun getItemCount(): Int {
        return listSelectedVideo.size
    }

    inner class ViewHolder(val binding: ItemSelectedVideoBinding) : RecyclerView.ViewHolder(binding.root)


    fun addVideo(video: StorageVideo) {
        listSelectedVideo.add(video)
        /**
         * The new video is always last, so only that index is announced; adding to a list of 2
         * reports position 2.
         */
        notifyItemInserted(listSelectedVideo.size - 1)
    }

    fun removeVideo(video: StorageVideo) {
        // Removes only the first equal entry, and a video that is not in the list leaves it
        // unchanged.
        listSelectedVideo.remove(video)
        notifyDataSetChanged()
    }
}
