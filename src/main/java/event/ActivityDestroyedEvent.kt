package event

/** Posted when a transfer screen is destroyed. */
data class ActivityDestroyedEvent(val time: Long = System.currentTimeMillis())
