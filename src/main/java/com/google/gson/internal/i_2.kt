package com.google.gson.internal

/**
 * The addresses of the pages the mine page opens; both ship with the app.
 */
object i_2 {
    /** The privacy policy. */
    const val q = "file:///android_asset/privacy.html"

    /** The user agreement. */
    const val r = "file:///android_asset/agreement.html"
}
