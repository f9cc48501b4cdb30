/*
 * Lists project videos, or a single placeholder row when there are none. getItemCount and
 * getItemViewType both check whether the list is empty. An empty list gives one item of view type
 * 1, inflated from the empty-project layout, and any other list gives one type-0 row per project.
 * setNewData swaps in a new list and deleteVideoByPosition removes one entry, and both redraw
 * every row. Row taps and more-button taps reach two optional listeners with the bound position
 * and project.
 */
package com.velririo.vestudio.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.velririo.vestudio.databinding.ItemEmptyProjectBinding
import com.velririo.vestudio.databinding.ItemProjectVideoBinding
import com.velririo.vestudio.model.ProjectVideo

class ProjectVideoAdapter (private val context: Context) :
    RecyclerView.Adapter<ProjectVideoAdapter.ViewHolder>() {


    var listVideoOfProject: MutableList<ProjectVideo> = ArrayList()
    var onItemClickListener: ((position: Int, project: ProjectVideo) -> Any)? = null
    var onMoreClickListener: ((position: Int, project: ProjectVideo) -> Any)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 1) {
            ViewHolder(
                ItemEmptyProjectBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            ViewHolder(
                ItemProjectVideoBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Type-1 placeholder rows have no data to bind, so only type-0 holders are cast to the
        // project-row binding.
        if (holder.itemViewType != 1) {
            val binding = holder.binding as ItemProjectVideoBinding
            val item = listVideoOfProject[position]
            // The thumbnail comes from the first input path, or from outputPath when the project
            // has no inputs.
            if (item.inputPaths.isNotEmpty()) {
                Glide.with(context)
                    .load(item.inputPaths[0])
                    .into(binding.ivThumbnail)
            } else {
                Glide.with(context)
                    .load(item.outputPath)
                    .into(binding.ivThumbnail)
            }
            binding.tvVideoName.text = item.name
            binding.tvDurationSize.text = String.format("%s / %s", item.duration, item.size)
            binding.ivMore.setOnClickListener {
                // This position is captured at bind time, which stays usable because every list
                // change here rebinds all rows through notifyDataSetChanged.
                onMoreClickListener?.invoke(position, item)
            }
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(position, item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (listVideoOfProject.isEmpty()) 1 else 0
    }
    override fun getItemCount(): Int {
        return if (listVideoOfProject.isEmpty()) 1 else listVideoOfProject.size
    }

    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * The list reference passed in is stored as is, so later edits made through either reference
     * change what this adapter shows.
     */
    fun setNewData(listVideoOfProject: MutableList<ProjectVideo>) {
        this.listVideoOfProject = listVideoOfProject
        notifyDataSetChanged()
    }

    fun deleteVideoByPosition(position: Int) {
        // Out-of-range positions are ignored. Removing the last project brings the count back to 1
        // and switches to the placeholder, which a full refresh redraws.
        if (position in listVideoOfProject.indices) {
            listVideoOfProject.removeAt(position)
            notifyDataSetChanged()
        }
    }

    fun isEmptyListVideoOfProject(): Boolean {
        return listVideoOfProject.isEmpty()
    }
}
