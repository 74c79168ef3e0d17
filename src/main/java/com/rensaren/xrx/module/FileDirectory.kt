/*
 * Serializable data class holding one fileInfo string; equality compares that string.
 */
package com.rensaren.xrx.module

import java.io.Serializable

data class FileDirectory (
    val fileInfo:String
): Serializable
