/*
 * Forwards an item click to the adapter's onItemClick with the bound key and position; a null
 * callback makes the click a no-op.
 */
package com.rensaren.xrx.selectfile

import android.view.View

class ImageItemClickListener(
    private val adapter: VestSelectImageAdapter, private val key: String, private val position: Int
) : View.OnClickListener{
    override fun onClick(v: View) {
        adapter.onItemClick?.invoke(key,position)
    }

}
