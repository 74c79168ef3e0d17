package batteryinfo

import android.content.Context
import android.os.BatteryManager

/**
 * The last battery state the battery page read, kept for its view model.
 */
object BatteryInfo {
    var technology: String? = null
    var voltage: Int? = null
    var level: Int? = null
    var temperature: Double? = null
    var status: String? = null
    var health: String? = null
    var plugged: String? = null

    /**
     * The design capacity in mAh from the device's power profile. When it cannot be read
     * (PowerProfile is not public API, or it has no capacity), the full charge the charge counter
     * implies at the current level, or else a typical 4000 mAh.
     */
    fun designCapacity(context: Context): Double = try {
        val powerProfile = Class.forName("com.android.internal.os.PowerProfile")
            .getConstructor(Context::class.java)
            .newInstance(context)
        powerProfile.javaClass
            .getMethod("getAveragePower", String::class.java)
            .invoke(powerProfile, "battery.capacity") as Double
    } catch (e: Exception) {
        0.0
    }.takeIf { it > 0 } ?: chargeCounterCapacity(context) ?: 4000.0

    // The charge counter is in µAh, so µAh / 1000 * 100 / level is the mAh of a full battery.
    private fun chargeCounterCapacity(context: Context): Double? {
        val manager = context.getSystemService(BatteryManager::class.java) ?: return null
        val charge = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        val level = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        return if (charge > 0 && level > 0) charge / 10.0 / level else null
    }
}
