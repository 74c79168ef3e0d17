package event

/** Posted when a transfer starts: the sender opened its stream, or the receiver got the files-info record. */
data class TransStartEvent(val time: Long = System.currentTimeMillis())
