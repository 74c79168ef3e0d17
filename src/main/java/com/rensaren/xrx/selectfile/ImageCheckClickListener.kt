/*
 * Forwards a check-mark click to the adapter's onCheckClick with the bound key and position; a
 * null callback makes the click a no-op.
 */
package com.rensaren.xrx.selectfile

import android.view.View

class ImageCheckClickListener(
    private val adapter: VestSelectImageAdapter, private val key: String, private val position: Int
) : View.OnClickListener{
    override fun onClick(v: View) {
        adapter.onCheckClick?.invoke(key,position)
    }

}
