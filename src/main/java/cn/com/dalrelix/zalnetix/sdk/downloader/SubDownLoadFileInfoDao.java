/*
 * Maps SubDownLoadFileInfo to the SUB_DOWN_LOAD_FILE_INFO table for greenDAO. createTable and
 * dropTable manage the schema, bindValues writes an entity into a prepared statement, and the
 * readEntity methods rebuild one from a cursor row. Columns come in the order id, S_URL,
 * N_SAVE_PATH, START, N_START_POS, N_END_POS, and the uuid field is not among them.
 */
package cn.com.dalrelix.zalnetix.sdk.downloader;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.internal.DaoConfig;

public class SubDownLoadFileInfoDao extends
		AbstractDao<SubDownLoadFileInfo, Long> {

	public static final String TABLENAME = "SUB_DOWN_LOAD_FILE_INFO";

	public SubDownLoadFileInfoDao(DaoConfig config) {
		super(config);
	}

	public SubDownLoadFileInfoDao(DaoConfig config,
			DaoSession daoSession) {
		super(config, daoSession);
	}

	/**
	 * With ifNotExists true, an existing table is left alone; _id is INTEGER PRIMARY KEY, so
	 * SQLite assigns it on insert when left unbound.
	 */
	public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
		db.execSQL("CREATE TABLE "
				+ (ifNotExists ? "IF NOT EXISTS " : "")
				+ "'SUB_DOWN_LOAD_FILE_INFO' ("
				+ "'_id' INTEGER PRIMARY KEY ,"
				+ "'S_URL' TEXT," + "'N_SAVE_PATH' TEXT,"
				+ "'START' INTEGER," + "'N_START_POS' INTEGER,"
				+ "'N_END_POS' INTEGER);");
	}

	public static void dropTable(SQLiteDatabase db, boolean ifExists) {
		db.execSQL("DROP TABLE "
				+ (ifExists ? "IF EXISTS " : "")
				+ "'SUB_DOWN_LOAD_FILE_INFO'");
	}

	@Override
	protected void bindValues(SQLiteStatement stmt,
			SubDownLoadFileInfo entity) {
		// Bindings are cleared first because the statement is reused, so a null field stays
		// unbound and is stored as SQL NULL rather than the previous entity's value.
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String sURL = entity.getSURL();
		if (sURL != null) {
			stmt.bindString(2, sURL);
		}

		String nSavePath = entity.getNSavePath();
		if (nSavePath != null) {
			stmt.bindString(3, nSavePath);
		}

		Long start = entity.getStart();
		if (start != null) {
			stmt.bindLong(4, start);
		}

		Long nStartPos = entity.getNStartPos();
		if (nStartPos != null) {
			stmt.bindLong(5, nStartPos);
		}

		Long nEndPos = entity.getNEndPos();
		if (nEndPos != null) {
			stmt.bindLong(6, nEndPos);
		}
	}

	@Override
	public Long readKey(Cursor cursor, int offset) {
		return cursor.isNull(offset + 0) ? null : cursor
				.getLong(offset + 0);
	}

	@Override
	public SubDownLoadFileInfo readEntity(Cursor cursor,
			int offset) {
		// Arguments follow the six-argument constructor, whose order matches the columns; a null
		// column stays null instead of becoming 0.
		SubDownLoadFileInfo entity = new SubDownLoadFileInfo(// id
				cursor.isNull(offset + 0) ? null : cursor
						.getLong(offset + 0), // sURL
				cursor.isNull(offset + 1) ? null : cursor
						.getString(offset + 1), // nSavePath
				cursor.isNull(offset + 2) ? null : cursor
						.getString(offset + 2), // start
				cursor.isNull(offset + 3) ? null : cursor
						.getLong(offset + 3), // nStartPos
				cursor.isNull(offset + 4) ? null : cursor
						.getLong(offset + 4), // nEndPos
				cursor.isNull(offset + 5) ? null : cursor
						.getLong(offset + 5));
		return entity;
	}

	@Override
	public void readEntity(Cursor cursor,
			SubDownLoadFileInfo entity, int offset) {
		entity.setId(cursor.isNull(offset + 0) ? null : cursor
				.getLong(offset + 0));
		entity.setSURL(cursor.isNull(offset + 1) ? null : cursor
				.getString(offset + 1));
		entity.setNSavePath(cursor.isNull(offset + 2) ? null : cursor
				.getString(offset + 2));
		entity.setStart(cursor.isNull(offset + 3) ? null : cursor
				.getLong(offset + 3));
		entity.setNStartPos(cursor.isNull(offset + 4) ? null : cursor
				.getLong(offset + 4));
		entity.setNEndPos(cursor.isNull(offset + 5) ? null : cursor
				.getLong(offset + 5));
	}

	@Override
	protected Long updateKeyAfterInsert(
			SubDownLoadFileInfo entity, long rowId) {
		// Copies the SQLite row id into the entity so later updates and deletes find the same row.
		entity.setId(rowId);
		return rowId;
	}

	@Override
	public Long getKey(SubDownLoadFileInfo entity) {
		if (entity != null) {
			return entity.getId();
		} else {
			return null;
		}
	}

	@Override
	protected boolean isEntityUpdateable() {
		// Returning true lets greenDAO update existing rows of this entity.
		return true;
	}

}
