/*
 * Shows the language list as rows of flag, name and check icon, picking
 * LanguageFirstOpen.icCheckedLanguage or icCheckLanguage from isChoose. Both a tap and
 * resetSelectedItem rewrite isChoose across the caller's own mutable list and then redraw every
 * row, so the caller sees the same flags the rows show. The listener is told only after the flags
 * and the redraw request are done.
 */
package com.talroza.apero.languageopen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A tap ticks that row alone and hands its code to the listener.
 */
class LanguageFirstOpenAdapter(
    private val context: Context,
    private val languages: MutableList<Language>,
    private val languageListener: LanguageListener
) : RecyclerView.Adapter<LanguageFirstOpenAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_language_first_open, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = languages[position]
        holder.imgFlag.setImageResource(item.flag)
        holder.txtNameLanguage.text = item.name
        holder.imgCheck.setImageResource(
            if (item.isChoose) LanguageFirstOpen.icCheckedLanguage else LanguageFirstOpen.icCheckLanguage
        )
        holder.itemView.setOnClickListener {
            // Language is a plain class without equals, so == compares identity: only the tapped
            // object ends up true, even if another entry has the same code.
            languages.forEach { it.isChoose = it == item }
            // The position of the previously ticked row is not tracked, so every row is rebound to
            // clear its old tick.
            notifyDataSetChanged()
            languageListener.onLanguageSelected(item.code)
        }
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    fun resetSelectedItem() {
        languages.forEach { it.isChoose = false }
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgFlag: ImageView = view.findViewById(R.id.imgFlag)
        val txtNameLanguage: TextView = view.findViewById(R.id.txtNameLanguage)
        val imgCheck: ImageView = view.findViewById(R.id.imgCheck)
    }
}
