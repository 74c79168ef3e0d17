package actions

import android.app.Activity
import android.content.Intent
import android.view.View
import com.rensaren.xrx.selectfile.VestSelectImageDetailActivity

/**
 * kind 5: the confirm button of the image detail screen. The picks already live in
 * SelectedFileLists, so it only closes with RESULT_OK for the caller to refresh.
 */
class ConfirmClickListener(
    private val activity: VestSelectImageDetailActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            5 -> {
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }
        }
    }
}
