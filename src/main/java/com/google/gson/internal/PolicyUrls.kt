package com.google.gson.internal

/**
 * The addresses of the pages the mine page opens; both ship with the app.
 */
object PolicyUrls {
    /** The privacy policy. */
    const val PRIVACY_URL = "file:///android_asset/privacy.html"

    /** The user agreement. */
    const val AGREEMENT_URL = "file:///android_asset/agreement.html"
}
