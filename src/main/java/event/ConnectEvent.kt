package event

/** Posted when a socket to the other phone fails or times out. */
data class ConnectEvent(val time: Long = System.currentTimeMillis())
