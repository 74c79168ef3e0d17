/*
 * Hands the captured row position to the adapter's listener; a null listener makes the click do
 * nothing.
 */
package com.rensaren.xrx.selectfile

import android.view.View

/**
 * [VestSelectCallAdapter] 条目点击
 */
class CallItemClickListener(private val adapter: VestSelectCallAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) { adapter.onItemClickListener?.let { it(position) } }
}
