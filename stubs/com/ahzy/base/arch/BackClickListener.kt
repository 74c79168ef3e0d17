// Stand-in for a decompiled "ahzy" click lambda: kind 3 closes the activity with RESULT_OK.
package com.ahzy.base.arch

import android.app.Activity
import android.view.View

class BackClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            3 -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
