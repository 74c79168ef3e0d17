package batteryinfo

import android.content.Context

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
     * The design capacity in mAh from the device's power profile; a typical 4000 mAh when it cannot
     * be read (PowerProfile is not public API, or it has no capacity).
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
    }.takeIf { it > 0 } ?: 4000.0
}
