/*
 * Deferred action that opens VestSelectImageDetailActivity for one directory, passed as the DIR
 * extra, through the activity's launcher. It also stores the tapped position in the activity's
 * currentIndex.
 */
package com.rensaren.xrx.selectfile

import android.content.Intent

class OpenImageDetailAction (
    private val activity: VestSelectImageActivity,

    private val dir: String,
    private val position:Int,
) : Function0<Unit>{
    override fun invoke() {
        val intent = Intent(activity, VestSelectImageDetailActivity::class.java)
        intent.putExtra("DIR", dir)
        activity.launcher.launch(intent)
        activity.currentIndex=position
    }

}
