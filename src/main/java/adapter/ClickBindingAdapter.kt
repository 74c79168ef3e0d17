package adapter

import android.view.View

/**
 * The data-binding adapter that sets a view's click listener from a layout expression; a null
 * listener clears it.
 */
object ClickBindingAdapter {

    @JvmStatic
    fun bindClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
