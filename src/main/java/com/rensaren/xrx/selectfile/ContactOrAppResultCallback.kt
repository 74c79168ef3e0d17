/*
 * Routes an activity result by kind. Kind 0 treats the host as VestSelectFileActivity and, on
 * RESULT_OK, redraws the call item's check mark and its selected/total count from
 * SelectedFileLists.contacts. Any other kind passes the result to
 * VestReceiveActivity.onAppSelectResult. Because the activity cast depends on kind, each kind must
 * be created with the matching activity, or the cast throws ClassCastException.
 */
package com.rensaren.xrx.selectfile

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.rensaren.xrx.base.MYBaseActivity
import com.rensaren.xrx.transmission.VestReceiveActivity
import selection.SelectedFileLists

class ContactOrAppResultCallback(private val kind:Int, private val activity:MYBaseActivity<*, *>): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Kind picks both the expected activity type and the handling; any value other than 0
        // takes the receive path.
        when(kind){
            0->{
                // A result other than RESULT_OK, such as a cancel, leaves the call item untouched.
                val activity=this.activity as VestSelectFileActivity
                // Refresh the call item's select state and count after returning
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.run {
                        // A null item means every contact is selected, including an empty list,
                        // which shows the check and 0/0.
                        val item = SelectedFileLists.contacts.firstOrNull { !it.select }
                        if (item == null) {
                            mViewBinding.callItem.imgSelect.visibility = View.VISIBLE
                            mViewBinding.callItem.tvScan.text =
                                "${SelectedFileLists.contacts.size}/${SelectedFileLists.contacts.size}"
                        } else {
                            mViewBinding.callItem.imgSelect.visibility = View.INVISIBLE
                            // With 5 contacts and 3 selected, this reads 3/5.
                            mViewBinding.callItem.tvScan.text =
                                "${SelectedFileLists.contacts.filter { it.select }.size}/${SelectedFileLists.contacts.size}"
                        }
                    }
                }
            }
            else->(activity as VestReceiveActivity).onAppSelectResult(result)
        }
    }
}
