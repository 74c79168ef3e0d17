/*
 * Serializable data class with a single Long time, compared by value.
 */
package com.rensaren.xrx.module

import java.io.Serializable

data class FileTransEnd(
    val time:Long
): Serializable
