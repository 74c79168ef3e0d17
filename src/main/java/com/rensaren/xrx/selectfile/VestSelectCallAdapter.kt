/*
 * Binds contact FileTransfer entries to rows showing name, first phone number, a fixed head image
 * and a checkbox image chosen from select. A tap only forwards the row position to
 * onItemClickListener. The adapter never changes select itself, so the owner must toggle the entry
 * and call notifyItemChanged before the checkbox redraws.
 */
package com.rensaren.xrx.selectfile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rensaren.xrx.R
import com.rensaren.xrx.module.FileTransfer

class VestSelectCallAdapter(val context: Context, private val source: ArrayList<FileTransfer>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the owner assigns it, and taps do nothing while it is null.
     */
    var onItemClickListener: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.select_audio_item, parent, false)
        return SelectCallViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val callHolder = holder as SelectCallViewHolder
        val file = source[position]

        // Shows only the first of the contact's numbers, or none when it has none.
        callHolder.phoneView.text = if(file.phone.isNotEmpty()) file.phone[0] else ""
        callHolder.nameView.text = file.name
        val thumbDrawable = context.getDrawable(R.drawable.item_head)
        callHolder.thumbView.setImageDrawable(thumbDrawable)

        // 更新选中状态
        val isSelected = file.select
        // select true gives checkbox_blue and false gives checkbox_blue_null, so a rebind always
        // shows the current state.
        val checkResId = if (isSelected) R.drawable.checkbox_blue else R.drawable.checkbox_blue_null
        callHolder.checkIcon.setImageResource(checkResId)
        // Each bind makes a new listener that captures this position, so a moved row must be
        // rebound before its clicks point at the right entry.
        callHolder.itemView.setOnClickListener(CallItemClickListener(position))

    }

    override fun getItemCount(): Int = source.size

    class SelectCallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkIcon: ImageView = itemView.findViewById(R.id.iv_check)
        val thumbView: ImageView = itemView.findViewById(R.id.image)
        val nameView: TextView = itemView.findViewById(R.id.nameTV)
        val phoneView: TextView = itemView.findViewById(R.id.phoneTV)
    }

    /**
     * Inner, so it reads the adapter's onItemClickListener when clicked, not when bound.
     */
    inner class CallItemClickListener(private val position: Int) : View.OnClickListener {
        override fun onClick(view: View?) {
            onItemClickListener?.invoke(position)
        }
    }

}
