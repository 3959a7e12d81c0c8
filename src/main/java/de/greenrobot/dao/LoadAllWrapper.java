/*
 * Binds one DAO so a cursor can be turned into a list of all its entities; the DAO's
 * loadAllAndCloseCursor does the reading and closes the cursor.
 */
package de.greenrobot.dao;

import android.database.Cursor;

import java.util.List;

/**
 * 通过dao读取Cursor中的全部实体，并关闭该Cursor
 *
 * @param <T> 实体类
 */
public final class LoadAllWrapper<T> {

    private final AbstractDao<T, ?> dao;

    public LoadAllWrapper(AbstractDao<T, ?> dao) {
        this.dao = dao;
    }

    public final List<T> loadAll(Cursor cursor) {
        return dao.loadAllAndCloseCursor(cursor);
    }
}
