package com.rensaren.xrx.module

import java.io.Serializable
import java.util.UUID
import selection.SelectedFileLists

/**
 * One item to transfer (a media file, an app or a contact) and also the files-info record, whose
 * five source lists carry every item to the other phone. `FileTransfer()` is such a record: its
 * defaults are the FILES_INFO type and selected, so the send service sends it.
 */
data class FileTransfer(
    /** The media file's path on this phone. */
    val oldFilePath: String = "",
    /** The app's APK path and label. */
    val appPath: String = "",
    val appName: String = "",
    /** The contact's name and numbers. */
    val name: String = "",
    val phone: List<String> = ArrayList(),
    val fileSize: Long = 0,
    val fileType: Int = SelectedFileLists.FILES_INFO,
    /** The category shown to the user, e.g. "图片". */
    val fileTypeName: String = "",
    var select: Boolean = true,
    var isSender: Boolean = false,
    val sendDeviceName: String = "",
    /** Travels with the item, so the receiver can mark its own copy sent. */
    val id: String = UUID.randomUUID().toString(),
) : Serializable {

    /** null until the item went over the socket. */
    var sended: Boolean? = null

    /** The number of bytes that follow the header on the socket. */
    var fileLength: Long = 0

    /** The bytes sent or received so far. */
    var transFileLength: Long = 0

    /** The path relative to external storage, where the receiver writes the file. */
    var newFilePath: String = ""

    val imageSource: MutableList<FileTransfer> = ArrayList()
    val videoSource: MutableList<FileTransfer> = ArrayList()
    val audioSource: MutableList<FileTransfer> = ArrayList()
    val appSource: MutableList<FileTransfer> = ArrayList()
    val callSource: MutableList<FileTransfer> = ArrayList()

    /** The type stored with the item's transfer record. */
    val dbFileType: String
        get() = fileTypeName
}
