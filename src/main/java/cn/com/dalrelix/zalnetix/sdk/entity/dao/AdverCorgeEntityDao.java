/*
 * Maps AdverCorgeEntity to the ADVER_CORGE_ENTITY SQLite table for greenDAO. Static methods create
 * and drop the table, and bindValues writes an entity into a statement. The readEntity and readKey
 * methods rebuild objects from a cursor. Columns keep one fixed order, _id, SRC_URI, URI,
 * DOWNLOAD_TIME, which the bindings, the cursor offsets and the Properties ordinals all share.
 * Dates are stored as epoch milliseconds.
 */
package cn.com.dalrelix.zalnetix.sdk.entity.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.sdk.entity.AdverCorgeEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

public class AdverCorgeEntityDao extends AbstractDao<AdverCorgeEntity, Long>
{

    public static final String TABLENAME = "ADVER_CORGE_ENTITY";

    public AdverCorgeEntityDao(DaoConfig config)
    {
        super(config);
    }

    public AdverCorgeEntityDao(DaoConfig config, DaoSession daoSession)
    {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists)
    {
        // With ifNotExists true, an existing table is left alone instead of the statement failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'ADVER_CORGE_ENTITY' (" +
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'SRC_URI' TEXT," + // 1: srcUri
                "'URI' TEXT," + // 2: uri
                "'DOWNLOAD_TIME' INTEGER);"); // 3: downloadTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists)
    {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ADVER_CORGE_ENTITY'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AdverCorgeEntity entity)
    {
        // Clearing first matters because the statement is reused: a null field is skipped below
        // and must bind as NULL rather than keep the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null)
        {
            // Statement parameters are 1-based while the cursor offsets below are 0-based, so
            // column n binds at n + 1.
            stmt.bindLong(1, id);
        }

        String srcUri = entity.getSrcUri();
        if (srcUri != null)
        {
            stmt.bindString(2, srcUri);
        }

        String uri = entity.getUri();
        if (uri != null)
        {
            stmt.bindString(3, uri);
        }

        java.util.Date downloadTime = entity.getDownloadTime();
        if (downloadTime != null)
        {
            // Stored as milliseconds since the epoch; readEntity rebuilds the Date from the same
            // long.
            stmt.bindLong(4, downloadTime.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset)
    {
        // The offset lets the same reader work when these columns start partway through a longer
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AdverCorgeEntity readEntity(Cursor cursor, int offset)
    {
        AdverCorgeEntity entity = new AdverCorgeEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // srcUri
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uri
                cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)) // downloadTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AdverCorgeEntity entity, int offset)
    {
        // Fills an existing entity in place, setting a field to null where its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSrcUri(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUri(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDownloadTime(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
    }

    @Override
    protected Long updateKeyAfterInsert(AdverCorgeEntity entity, long rowId)
    {
        // Copies the generated rowid back so the caller's entity carries its new key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AdverCorgeEntity entity)
    {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable()
    {
        return true;
    }
}
