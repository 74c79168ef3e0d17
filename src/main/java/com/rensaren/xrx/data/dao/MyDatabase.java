package com.rensaren.xrx.data.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.rensaren.xrx.data.bean.TransFile;

import record.TransFileDao;

/**
 * The "trans_record" database. The services build it once and keep it in {@link #instance}.
 */
@Database(entities = {TransFile.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    public static MyDatabase instance;

    public abstract TransFileDao transFileDao();
}
