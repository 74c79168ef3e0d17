/*
 * Shows FileTransfer entries as rows with the file name, the formatted size and a checked or
 * unchecked mark taken from each entry's select flag. Each bind also logs the whole entry as JSON
 * and attaches a new click listener built from the adapter and the row position. No code in this
 * adapter changes items.
 */
package com.rensaren.xrx.selectfile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.R
import com.rensaren.xrx.module.FileTransfer
import logging.Logger

class VestSelectAudioAdapter(val context: Context, source: ArrayList<FileTransfer>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: List<FileTransfer> = source
    var onItemClickListener: ((position: Int) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as SelectAudioViewHolder
        val item = items.get(position)
        // The name is the last '/'-separated part of oldFilePath: '/sdcard/Music/a.mp3' gives
        // 'a.mp3', a path with no slash is shown whole, and a trailing slash leaves the name
        // empty.
        val cutAudioPaths = item.oldFilePath.split("/")
        Logger.log("音频" + Gson().toJson(item))
        if (cutAudioPaths.isNotEmpty()) {
            holder.nameText.text = cutAudioPaths.get(cutAudioPaths.size - 1)
        }
        holder.sizeText.text = FileUtils.formatSize(item.fileSize)

        // checked / unchecked icons
        if (item.select) {
            holder.checkIcon.setImageResource(R.drawable.ic_file_sel)
        } else {
            holder.checkIcon.setImageResource(R.drawable.ic_file_uns)
        }

        // The position is fixed when the row is bound, so rows must be rebound after the list
        // changes order.
        holder.itemView.setOnClickListener(AudioItemClickListener(this, position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // audio item layout
        val view = LayoutInflater.from(context).inflate(R.layout.select_audio_item, parent, false)
        return SelectAudioViewHolder(view)
    }

    class SelectAudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView = itemView.findViewById(R.id.audio_name)
        val sizeText: TextView = itemView.findViewById(R.id.audio_size)
        val checkIcon: ImageView = itemView.findViewById(R.id.checkbox)

    }

    override fun getItemCount(): Int {
        return this.items.size
    }
}
