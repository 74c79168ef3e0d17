/*
 * Holds battery values as LiveData for the battery layout. The first six start from the shared
 * BatteryInfo snapshot, so they show the last values read until BatteryFragment.onResume sets new
 * ones.
 */
package com.rensaren.xrx.battery

import android.app.Application
import androidx.lifecycle.MutableLiveData
import batteryinfo.BatteryInfo
import com.rensaren.xrx.base.MYBaseViewModel

class BatteryViewModel(app: Application) : MYBaseViewModel(app) {
    val technology = MutableLiveData(BatteryInfo.technology)
    val level = MutableLiveData<Int?>(BatteryInfo.level)
    val plugged = MutableLiveData<String?>(BatteryInfo.plugged)
    val status = MutableLiveData<String?>(BatteryInfo.status)
    val health = MutableLiveData<String?>(BatteryInfo.health)
    val temperature = MutableLiveData<Double?>(BatteryInfo.temperature)
    /**
     * These three have no BatteryInfo seed and stay null until onResume sets them.
     */
    val voltage = MutableLiveData<Double?>()
    val designCapacity = MutableLiveData<Int?>()
    val remainingCapacity = MutableLiveData<Int?>()
}
