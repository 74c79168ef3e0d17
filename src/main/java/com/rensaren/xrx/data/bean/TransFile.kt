package com.rensaren.xrx.data.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One file, app or contact that was sent or received.
 */
@Entity
data class TransFile(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val fileName: String,
    val fileSize: Long,
    val filePath: String,
    /** true for a sent item, false for a received one. */
    val isSend: Boolean = false,
    /** The item's category, e.g. "图片". */
    val type: String
)
