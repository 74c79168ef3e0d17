package model

import android.graphics.drawable.Drawable
import com.rensaren.xrx.module.FileTransfer

/**
 * A row of the app picker: the app's item and its icon.
 */
class AppItem(val icon: Drawable?, val file: FileTransfer)
