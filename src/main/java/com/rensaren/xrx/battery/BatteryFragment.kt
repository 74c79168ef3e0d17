/*
 * Shows battery details. Each onResume reads the sticky ACTION_BATTERY_CHANGED intent and parses
 * it into the shared BatteryInfo object. It then copies those values into BatteryViewModel's
 * LiveData for the data-bound layout, and writes a time estimate into tvTime directly. A banner
 * shows when a remote flag is on, and the button opens InfoFragment.
 */
package com.rensaren.xrx.battery

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import ad.BannerAdHelper
import batteryinfo.BatteryInfo
import com.ahzy.base.util.ActivityStarter
import com.ahzy.common.util.RemoteConfigUtil
import com.rensaren.xrx.base.MYBaseFragment
import com.rensaren.xrx.databinding.FragmentBatteryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BatteryFragment : MYBaseFragment<FragmentBatteryBinding, BatteryViewModel>() {

    override val mViewModel by viewModel<BatteryViewModel>()
    /**
     * Assumed minutes of use per percent of charge: at 50% the estimate is 400 minutes, shown as
     * 6时40分.
     */
    val minutesPerPercent = 8
    val bannerAdHelper by lazy { BannerAdHelper(requireActivity()) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.apply {
            page = this@BatteryFragment
            viewModel = mViewModel
            lifecycleOwner = this@BatteryFragment
            // With the flag off, the lazy bannerAdHelper is first created by the release call in
            // onDestroy.
            if (RemoteConfigUtil.isEnabled("banner_ad_record")) {
                bannerAdHelper.show(adContainer)
            }
            btnBattery.setOnClickListener {
                ActivityStarter(this@BatteryFragment).startFragment(InfoFragment::class.java)
            }
        }
    }

    override fun isSupportToolbar(): Boolean = false

    override fun onPause() {
        // Any interstitial helper is released on each pause, before the base onPause runs.
        mInterstitialAdHelper?.release()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // A null receiver returns the current sticky intent without subscribing, so nothing needs
        // unregistering; the result may be null.
        val intent = requireContext().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        BatteryInfo.technology = intent?.getStringExtra("technology")

        // A missing or empty technology string is stored as Unknown.
        if (BatteryInfo.technology.isNullOrEmpty()) {
            BatteryInfo.technology = "Unknown"
        }

        BatteryInfo.voltage = intent?.getIntExtra("voltage", 0)

        BatteryInfo.level = intent?.getIntExtra("level", 0)

        // The extra is in tenths of a degree Celsius, so 315 becomes 31.5.
        BatteryInfo.temperature = intent?.let { it.getIntExtra("temperature", 0) / 10.0 }

        // An unlisted code or a null intent keeps the previous BatteryInfo.status.
        BatteryInfo.status = when (intent?.getIntExtra("status", 0)) {
            BatteryManager.BATTERY_STATUS_UNKNOWN -> "未知"
            BatteryManager.BATTERY_STATUS_CHARGING -> "充电中"
            BatteryManager.BATTERY_STATUS_DISCHARGING -> "放电中"
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "未充电"
            BatteryManager.BATTERY_STATUS_FULL -> "已充满"
            else -> BatteryInfo.status
        }

        BatteryInfo.health = when (intent?.getIntExtra("health", 0)) {
            BatteryManager.BATTERY_HEALTH_UNKNOWN -> "未知"
            BatteryManager.BATTERY_HEALTH_GOOD -> "良好"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "过热"
            BatteryManager.BATTERY_HEALTH_DEAD -> "没电"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "电压过高"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "未知错误"
            BatteryManager.BATTERY_HEALTH_COLD -> "电池温度过低"
            else -> BatteryInfo.health
        }

        // Unlike status and health, any other value, including 0 when unplugged, becomes 未充电.
        BatteryInfo.plugged = when (intent?.getIntExtra("plugged", 0)) {
            BatteryManager.BATTERY_PLUGGED_AC -> "充电器"
            BatteryManager.BATTERY_PLUGGED_USB -> "USB"
            BatteryManager.BATTERY_PLUGGED_WIRELESS -> "无线充电"
            else -> "未充电"
        }

        BatteryInfo.designCapacity(requireContext())

        mViewModel.level.value = BatteryInfo.level
        mViewModel.status.value = BatteryInfo.status
        mViewModel.technology.value = BatteryInfo.technology
        mViewModel.temperature.value = BatteryInfo.temperature
        mViewModel.health.value = BatteryInfo.health
        mViewModel.plugged.value = BatteryInfo.plugged
        // The extra is in millivolts, so 4200 becomes 4.2; the !! requires a non-null intent.
        mViewModel.voltage.value = (BatteryInfo.voltage!! / 1000.0)
        mViewModel.designCapacity.value = (BatteryInfo.designCapacity(requireContext())).toInt()
        // Design capacity scaled by level, e.g. 4000 at 75% gives 3000.
        mViewModel.remainingCapacity.value = (BatteryInfo.designCapacity(requireContext()) * (BatteryInfo.level!! / 100.0)).toInt()
        // 根据当前电量计算剩余可用时间
        val remainingTime: Int = mViewModel.level.value?.let { it * minutesPerPercent } ?: 100
        // remainingTime falls back to 100 minutes when level is null, giving 1 hour 40 minutes.
        val remainingHours = remainingTime / 60
        val remainingMinutes = remainingTime % 60

        mViewBinding.tvTime.text = "预计可使用" + String.format("%d时%d分", remainingHours, remainingMinutes)
    }

    override fun onDestroy() {
        bannerAdHelper.release()
        super.onDestroy()
    }
}
