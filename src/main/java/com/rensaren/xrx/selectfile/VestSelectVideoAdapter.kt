/*
 * RecyclerView adapter that draws one row per FileTransfer. Each row shows the name from the last
 * path segment, a formatted size, a selected or unselected icon and a first-frame thumbnail loaded
 * by Glide. It keeps a reference to the list it is given, so the owner's changes show after a
 * notify call. Row taps go through VideoItemClickListener with the bound position.
 */
package com.rensaren.xrx.selectfile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rensaren.xrx.R
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.module.FileTransfer

class VestSelectVideoAdapter(
    val context: Context,
    private val files: ArrayList<FileTransfer>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the owning screen; it receives the tapped row index.
     */
    var onItemClick: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return files.size
    }

    class SelectVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view may be absent from the row layout; it is forced non-null when bound.
         */
        val thumbnail: ImageView? = itemView.findViewById(R.id.image)
        val selectIcon = itemView.findViewById<ImageView>(com.rensaren.xrx.R.id.mExIbDelete)
        val nameText = itemView.findViewById<TextView>(com.rensaren.xrx.R.id.movieName)
        val sizeText = itemView.findViewById<TextView>(com.rensaren.xrx.R.id.fileSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.select_file_video_item, parent, false)
        return SelectVideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SelectVideoViewHolder).run {
            // Splitting on / keeps the last segment, so /sdcard/Movies/a.mp4 yields a.mp4; a path
            // with no slash is returned whole.
            val name = files[position].oldFilePath.split("/").last()
            val size = FileUtils.formatSize(files[position].fileSize)

            selectIcon.setImageResource(
                if (files[position].select) R.drawable.ic_file_sel
                else R.drawable.ic_file_uns
            )
            nameText.text = name
            sizeText.text = size

            // 取视频首帧作为缩略图
            Glide.with(context).asBitmap().load(files[position].oldFilePath).apply(
                RequestOptions().frame(0L).centerCrop()
            ).into(thumbnail!!)
        }

        // The listener captures position at bind time, so rows must be rebound after inserts or
        // removals to keep the index right.
        holder.itemView.setOnClickListener(VideoItemClickListener(this, position))
    }
}
