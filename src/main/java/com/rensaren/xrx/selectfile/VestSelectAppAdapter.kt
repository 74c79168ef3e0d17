/*
 * Shows AppItem entries as rows with icon, app name, formatted size and a checked or unchecked
 * mark, reading all but the icon from item.file. The adapter only renders: each bind attaches a
 * new click listener built from the adapter and the row position, and the mark reflects
 * item.file.select at bind time, so a change shows only after that row is rebound.
 */
package com.rensaren.xrx.selectfile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import click.ThrottleClickListener
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.R
import model.AppItem

class VestSelectAppAdapter(context: VestSelectAppActivity, source: ArrayList<AppItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context
    val items: List<AppItem> = source

    var onItemClickListener: ((position: Int) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SelectAppViewHolder.
        val holder = holder as SelectAppViewHolder
        val item = items[position]
        holder.nameText.text = item.file.appName
        holder.sizeText.text = FileUtils.formatSize(item.file.fileSize)

        // checked / unchecked icons
        if (item.file.select) {
            holder.checkIcon.setImageResource(R.drawable.ic_file_sel)

        } else {
            holder.checkIcon.setImageResource(R.drawable.ic_file_uns)
        }
        holder.icon.setImageDrawable(item.icon)

        // The position is fixed when the row is bound, so the list must not be reordered without a
        // notify call that rebinds the rows.
        holder.itemView.setOnClickListener(ThrottleClickListener(200L, AppItemClickLambda(this, position)))

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // app item layout
        val view = LayoutInflater.from(context).inflate(R.layout.select_app_item, parent, false)
        return SelectAppViewHolder(view)
    }

    class SelectAppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.image)
        val nameText: TextView = itemView.findViewById(R.id.tv_name)
        val sizeText: TextView = itemView.findViewById(R.id.tv_size)
        val checkIcon: ImageView = itemView.findViewById(R.id.checkbox)

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
