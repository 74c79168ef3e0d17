package statelayout

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Covers the page with a progress spinner while it loads.
 */
class PageStateHelper(private val builder: Builder) {

    /** [retryListener] is what a retry on the page runs (the view model's refresh). */
    class Builder(val activity: Activity, val retryListener: View.OnClickListener)

    private var loadingView: View? = null

    fun showLoading() {
        if (loadingView != null) return
        val activity = builder.activity
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Clickable, so the page below takes no touches while it loads.
        val cover = FrameLayout(activity).apply { isClickable = true }
        cover.addView(
            ProgressBar(activity),
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        content.addView(cover, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        loadingView = cover
    }

    fun showContent() {
        val cover = loadingView ?: return
        (cover.parent as? ViewGroup)?.removeView(cover)
        loadingView = null
    }
}
