package selection

import android.os.Build
import com.rensaren.xrx.module.FileTransfer

/**
 * The shared selection and transfer state of one process. The pickers flip `select` on the items
 * in these lists; the send service walks [all] in order, and on the receiving phone the lists are
 * refilled from the files-info record.
 */
object SelectedFileLists {

    // FileTransfer.fileType values. Both phones compare them, so they must not change.
    /** An image, video or audio file, sent as raw bytes after its header. */
    const val SMALL_FILE = 0
    /** An installed app, sent as its APK. */
    const val APP = 1
    /** A contact: name and numbers, no file bytes. */
    const val CONTACTS = 2
    /** The record carrying every list, sent first so the receiver knows what is coming. */
    const val FILES_INFO = 3

    val images = ArrayList<FileTransfer>()
    val videos = ArrayList<FileTransfer>()
    val audios = ArrayList<FileTransfer>()
    val apps = ArrayList<FileTransfer>()
    val contacts = ArrayList<FileTransfer>()
    val sms = ArrayList<FileTransfer>()
    val documents = ArrayList<FileTransfer>()
    val others = ArrayList<FileTransfer>()

    /** Every item of every list, plus the files-info records, which are put first. */
    val all = ArrayList<FileTransfer>()

    /** The images grouped by the name of their folder, in the order the folders were met. */
    val dirMap = LinkedHashMap<String, MutableList<FileTransfer>>()

    var totalLength: Long = 0

    /** Sent to the other phone as the record's sendDeviceName. */
    var deviceName: String = Build.MODEL
}
