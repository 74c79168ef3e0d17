package com.rensaren.xrx.record.list

import android.app.Application
import android.os.Bundle
import androidx.room.Room
import com.rensaren.xrx.data.bean.TransFile
import com.rensaren.xrx.data.dao.MyDatabase
import com.rensaren.xrx.module.base.MYBaseListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the transfer records the send and receive services stored, in one direction.
 */
class RecordListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel<TransFile>(app) {

    /**
     * False (received records) when the extra is absent.
     */
    private val isSend = bundle.getBoolean(RecordListFragment.IS_SEND)

    override suspend fun getListData(): List<TransFile> = withContext(Dispatchers.IO) {
        val db = MyDatabase.instance ?: Room.databaseBuilder(
            getApplication<Application>(),
            MyDatabase::class.java, "trans_record"
        ).build()
            .also { MyDatabase.instance = it }
        db.transFileDao().getByDirection(isSend)
    }
}
