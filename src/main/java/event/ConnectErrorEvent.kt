package event

/** Posted when the sending phone cannot connect to the receiver. */
data class ConnectErrorEvent(val time: Long = System.currentTimeMillis())
