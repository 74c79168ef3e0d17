package record;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.rensaren.xrx.data.bean.TransFile;

import java.util.List;

/**
 * The transfer history. Room refuses these calls on the main thread.
 */
@Dao
public interface TransFileDao {

    @Insert
    void insert(TransFile transFile);

    /** The sent (true) or received (false) records, newest first. */
    @Query("SELECT * FROM TransFile WHERE isSend = :isSend ORDER BY id DESC")
    List<TransFile> getByDirection(boolean isSend);
}
