package tabs

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost

/**
 * The tabs of a tab host: what each tab shows and how its indicator looks. The host's owner adds
 * the tabs; this builds the indicators and keeps their icons in step with the current tab.
 */
abstract class BaseTabConfig(
    val mTabHost: StableFragmentTabHost,
    val mFragmentManager: FragmentManager,
    val mContext: Context,
    val mDefaultIndex: Int
) {
    /** The id of the frame the tab fragments go in. */
    abstract val tabBarRes: Int

    /** The colour of the titles, and the tint of an unselected tab's icon. */
    abstract val tabTextColor: Int

    /** The fragment of each tab; the index is the tab's tag. */
    abstract val tabClasses: Array<Class<*>>

    // One entry per tab, or null when the tabs have none.
    abstract val iconRes: Array<Int>?
    abstract val selectedIconRes: Array<Int>?
    abstract val titleRes: Array<Int>?

    /** Told of every tab change after the icons are updated. */
    var mOnTabChangeListener: TabHost.OnTabChangeListener? = null

    /** Set on the host: marks the current tab's icon and passes the change on. */
    val mTabChangedListener = TabHost.OnTabChangeListener { tabId ->
        val current = mTabHost.currentTab
        for (index in tabClasses.indices) {
            if (selectedIconRes.isNullOrEmpty()) {
                if (!iconRes.isNullOrEmpty()) tintTab(index, index == current)
            } else {
                switchTabIcon(index, index == current)
            }
        }
        mOnTabChangeListener?.onTabChanged(tabId)
    }

    /** An indicator with the icon (if any) above the title (if any). */
    fun createTabView(titleRes: Int?, iconRes: Int?): View {
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 6f, mContext.resources.displayMetrics
        ).toInt()
        val view = LinearLayout(mContext).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(0, padding, 0, padding)
        }
        if (iconRes != null) {
            view.addView(ImageView(mContext).apply { setImageResource(iconRes) })
        }
        if (titleRes != null) {
            view.addView(TextView(mContext).apply {
                setText(titleRes)
                gravity = Gravity.CENTER
                setTextColor(tabTextColor)
                textSize = 12f
            })
        }
        return view
    }

    /** Tints the icon of an unselected tab with [tabTextColor]; a selected one keeps its colours. */
    fun tintTab(index: Int, selected: Boolean) {
        val icon = tabIcon(index) ?: return
        if (selected) icon.clearColorFilter() else icon.setColorFilter(tabTextColor)
    }

    /** Shows the tab's selected or unselected icon. */
    fun switchTabIcon(index: Int, selected: Boolean) {
        val icons = (if (selected) selectedIconRes else iconRes) ?: return
        tabIcon(index)?.setImageResource(icons[index])
    }

    // createTabView puts the icon first.
    private fun tabIcon(index: Int): ImageView? =
        (mTabHost.tabWidget.getChildTabViewAt(index) as? ViewGroup)?.getChildAt(0) as? ImageView
}
