// Stand-in for the "ahzy" framework's tab host: a FragmentTabHost that hides and shows its tab fragments instead of recreating them.
package com.ahzy.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TabWidget
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * The caller adds tabs itself: one [TabInfo] in [mTabs] per TabSpec, in the same order, then addTab(spec).
 * Without an android:id/tabs child, setup() builds the content frame and a tab bar below it.
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    class TabInfo(val tag: String, val clazz: Class<*>) {
        var fragment: Fragment? = null
    }

    class DummyTabFactory(private val context: Context) : TabHost.TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context)
    }

    val mContext: Context
        get() = context
    var mFragmentManager: FragmentManager? = null
        private set
    val mTabs: MutableList<TabInfo> = ArrayList()
    var mAttached = false
        private set
    var mInitialized = false

    private var mContainerId = 0
    private var mLastTab: TabInfo? = null
    private var mOnTabChangeListener: TabHost.OnTabChangeListener? = null

    init {
        super.setOnTabChangedListener(this)
    }

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        if (findViewById<View>(android.R.id.tabs) == null) {
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val match = ViewGroup.LayoutParams.MATCH_PARENT
            root.addView(FrameLayout(context).apply { id = containerId }, LinearLayout.LayoutParams(match, 0, 1f))
            root.addView(FrameLayout(context).apply { id = android.R.id.tabcontent }, LinearLayout.LayoutParams(0, 0))
            root.addView(TabWidget(context).apply { id = android.R.id.tabs }, LinearLayout.LayoutParams(match, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(root, ViewGroup.LayoutParams(match, match))
        }
        super.setup()
        mFragmentManager = manager
        mContainerId = containerId
        if (id == View.NO_ID) {
            id = android.R.id.tabhost
        }
    }

    override fun setOnTabChangedListener(l: TabHost.OnTabChangeListener?) {
        mOnTabChangeListener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val manager = mFragmentManager!!
        val ft = manager.beginTransaction()
        for (tab in mTabs) {
            val fragment = manager.findFragmentByTag(tab.tag) ?: continue
            tab.fragment = fragment
            if (tab.tag == currentTabTag) {
                mLastTab = tab
                ft.show(fragment)
            } else {
                ft.hide(fragment)
            }
        }
        mAttached = true
        doTabChanged(currentTabTag, ft)
        ft.commit()
        manager.executePendingTransactions()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttached = false
    }

    override fun onTabChanged(tabId: String?) {
        if (mAttached) {
            val ft = mFragmentManager!!.beginTransaction()
            doTabChanged(tabId, ft)
            ft.commit()
        }
        mOnTabChangeListener?.onTabChanged(tabId)
    }

    private fun doTabChanged(tag: String?, ft: FragmentTransaction) {
        val newTab = mTabs.firstOrNull { it.tag == tag }
        if (mLastTab === newTab) return
        mLastTab?.fragment?.let { ft.hide(it) }
        if (newTab != null) {
            val fragment = newTab.fragment
            if (fragment == null) {
                val created = mFragmentManager!!.fragmentFactory.instantiate(context.classLoader, newTab.clazz.name)
                newTab.fragment = created
                ft.add(mContainerId, created, newTab.tag)
            } else {
                if (fragment.isDetached) ft.attach(fragment)
                ft.show(fragment)
            }
        }
        mLastTab = newTab
    }
}
