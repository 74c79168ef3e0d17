/*
 * Supplies the main tab host's setup: three fragment classes with their icons, selected icons and
 * titles, which VestMainActivity reads by index when it builds the tabs.
 */
package com.rensaren.xrx.main

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.rensaren.xrx.R
import com.rensaren.xrx.battery.BatteryFragment
import com.rensaren.xrx.home.VestHomeFragment
import com.rensaren.xrx.mine.VestMineFragment

import tabs.BaseTabConfig

/**
 * mainTabhost的处理内容
 * */
class MainTabConfig(tabhost: StableFragmentTabHost, fragmentManager: FragmentManager, context: Context) : BaseTabConfig(tabhost, fragmentManager, context, 0) {

    //tab内容容器的id
    override val tabBarRes = R.id.tab_content
    override val tabTextColor: Int = context.getColor(R.color.color_666)

    /**
     * This order sets each tab's index and tag: tab "0" is VestHomeFragment, "1" BatteryFragment
     * and "2" VestMineFragment, matching the ad keys in MainTabChangeListener.
     */
    override val tabClasses: Array<Class<*>> =
        mutableListOf<Class<*>>(
            VestHomeFragment::class.java,
            BatteryFragment::class.java,
            VestMineFragment::class.java
        ).toTypedArray()

    /**
     * This array and the next two must hold at least as many entries as tabClasses, since the tab
     * loop reads them with the same index.
     */
    override val iconRes = arrayOf(
            R.drawable.selete_main_tab_home_uncheck,
            R.drawable.selete_main_tab_watcher_uncheck,
            R.drawable.selete_main_tab_mine_uncheck
        )
    override val selectedIconRes = arrayOf(
            R.drawable.selete_main_tab_home,
            R.drawable.selete_main_tab_watcher,
            R.drawable.selete_main_tab_mine
        )
    override val titleRes = arrayOf(
            R.string.main_home,
            R.string.main_watcher,
            R.string.main_mine
        )
}
