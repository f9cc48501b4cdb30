/*
 * Shows video folders in a RecyclerView. Each row has a thumbnail from the folder's first video,
 * the folder name and the number of videos in it. The folder list is fixed when the adapter is
 * built. A tap on a row passes that row's folder to the optional onItemClickListener.
 */
package com.velririo.vestudio.ui.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velririo.vestudio.R
import com.velririo.vestudio.databinding.ItemVideoFolderBinding
import com.velririo.vestudio.model.VideoFolder

class FolderAdapter(
    private val context: Context,
    private val listVideoFolder: List<VideoFolder>
) : RecyclerView.Adapter<FolderAdapter.ViewHolder>() {

    /**
     * Receives the tapped folder and its return value is ignored; while it is null, taps do
     * nothing.
     */
    var onItemClickListener : ((VideoFolder) -> Any)? = null



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemVideoFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listVideoFolder[position]
        Log.d("dev_tag", "onBindViewHolder: ${item}")
        // Only folders holding at least one video start a Glide load; the first video's path is
        // decoded at 400 by 400 and cached on disk.
        if (item.videos.isNotEmpty()) {
            Glide.with(context).load(item.videos[0].path)
                .override(400)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(GenericTransitionOptions.with(R.anim.alpha_animation))
                .into(holder.binding.ivThumbnail)
        }
        holder.binding.tvFolderName.text = item.name
        // The count shown is the size of the folder's video list, written as a plain number.
        holder.binding.tvTotalVideo.text = item.videos.size.toString()
        holder.binding.root.setOnClickListener {
            onItemClickListener?.invoke(item)
        }
    }

    override fun getItemCount(): Int {
        return listVideoFolder.size
    }

    inner class ViewHolder(val binding: ItemVideoFolderBinding) : RecyclerView.ViewHolder(binding.root)
}
