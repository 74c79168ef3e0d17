/*
 * Forwards a video item click to the adapter's onItemClick with the bound position; a null
 * callback makes the click a no-op.
 */
package com.rensaren.xrx.selectfile

import android.view.View

class VideoItemClickListener (private val adapter: VestSelectVideoAdapter,private val position: Int): View.OnClickListener{
    override fun onClick(v: View) {
        adapter.onItemClick?.invoke(position)
    }
}
