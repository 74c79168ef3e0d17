/*
 * Binds one folder's images to grid cells showing a thumbnail, the file name, the formatted size
 * and a check mark. It never changes the selection itself. A tap passes the cell position to
 * onSelectChanged; the detail activity's handler flips the item and calls notifyItemChanged, which
 * binds the cell again with the new check state.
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
import com.rensaren.xrx.FileUtils
import com.rensaren.xrx.R
import com.rensaren.xrx.module.FileTransfer
import java.io.File

class VestSelectImageDetailAdapter(
    val context: Context,
    private val source: MutableList<FileTransfer>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the tapped position. In the detail activity the list is the one held in
     * SelectedFileLists.dirMap.
     */
    var onSelectChanged: ((Int) -> Unit)? = null
    override fun getItemCount(): Int {
        return source.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SelectImageDetailViewHolder

        Glide.with(context).load(File(source[position].oldFilePath)).into(holder.thumbnail)
        val res = if (source[position].select) R.drawable.shape_checked else R.drawable.shape_white_circle
        holder.checkIcon.setImageResource(res)
        // The file name is the last "/" segment of the path, so "/sdcard/DCIM/Camera/a.jpg" shows
        // "a.jpg".
        holder.itemView.findViewById<TextView>(R.id.name).text = source[position].oldFilePath.split("/").last()
        holder.itemView.findViewById<TextView>(R.id.size).text =
            FileUtils.formatSize(source[position].fileSize.toLong())
        holder.itemView.setOnClickListener {
            // When no handler is set, taps do nothing.
            onSelectChanged?.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SelectImageDetailViewHolder(
            LayoutInflater.from(context).inflate(R.layout.vest_item_select_image_detail, parent, false)
        )

    class SelectImageDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.image)
        val checkIcon: ImageView = itemView.findViewById(R.id.check)
    }
}
