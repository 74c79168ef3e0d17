/*
 * Shows one row per folder of dirMap. Each row has the folder's first image as a thumbnail, a
 * selected/total count, and a check icon that is filled only when every image in the folder is
 * selected. Taps on the icon and on the row go to listeners built from this adapter, the folder
 * name and the row position.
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
import com.rensaren.xrx.R
import com.rensaren.xrx.module.FileTransfer
import java.io.File

class VestSelectImageAdapter(
    val context: Context,
    private val source: LinkedHashMap<String, MutableList<FileTransfer>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: ((String, Int) -> Unit)? = null
    var onCheckClick: ((String, Int) -> Unit)? = null
    override fun getItemCount(): Int {
        return source.keys.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SelectImageViewHolder
        // The keys are copied into a list on every bind so they can be indexed by position. Their
        // order is the map's insertion order.
        val dir = source.keys.toMutableList()[position]
        val item = source[dir]!!
        holder.folderName.text = dir
        // item[0] needs a non-empty list. Each list in dirMap is created already holding its first
        // image.
        Glide.with(context).load(File(item[0].oldFilePath)).into(holder.thumbnail)
        var count = 0
        item.forEach {
            if (it.select) {
                count++
            }
        }
        // With 3 of 5 images selected the icon stays a white circle; only 5/5 shows the checked
        // shape.
        val res = if (count < item.size) R.drawable.shape_white_circle else R.drawable.shape_checked
        holder.checkIcon.setImageResource(res)
        holder.countText.text = "${count}/${item.size}"
        holder.checkIcon.setOnClickListener(ImageCheckClickListener(this, dir, position))
        holder.itemView.setOnClickListener(ImageItemClickListener(this, dir, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SelectImageViewHolder(
            LayoutInflater.from(context).inflate(R.layout.vest_select_image_item_new, parent, false)
        )

    class SelectImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.thumbnail)
        val folderName: TextView = itemView.findViewById(R.id.folder_name)
        val countText: TextView = itemView.findViewById(R.id.count)
        val checkIcon: ImageView = itemView.findViewById(R.id.check_all)
    }
}
