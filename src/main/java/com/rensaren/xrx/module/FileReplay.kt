/*
 * Serializable data class holding one Long time; equality uses only it.
 */
package com.rensaren.xrx.module

import java.io.Serializable

data class FileReplay (
    val time:Long
) : Serializable
