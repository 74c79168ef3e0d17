package event

/** Asks the main screen to show its home interstitial (a hot start). */
data class HomeInterstitialEvent(val time: Long = System.currentTimeMillis())
