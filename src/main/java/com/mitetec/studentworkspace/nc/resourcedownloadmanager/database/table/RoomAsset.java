/*
 * Stores downloadable asset records as a Room entity in the roomAsset table, adding a file type
 * and a name to the columns it inherits from DownloadTask. The getters and setters read and write
 * the inherited fields directly. The static migrate methods carry stored rows from schema 5 up to
 * 9. Most rebuild the table by creating roomasset_new, copying rows across, dropping roomAsset and
 * renaming the copy. migrate6To7 also rewrites stored domain and uri values. migrate6To7 and
 * migrate7To8 share createTableWithModifiedOn, and migrate7To8 rebuilds only when its column check
 * does not find modifiedOn.
 */
package com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table;

import android.database.Cursor;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalterex.coredownloadmanager.database.entity.DownloadTask;

/**
 * The primary key is the inherited sno column, not id, so the migrated schemas put no uniqueness
 * rule on the TEXT id column.
 */
@Entity(tableName = RoomAsset.TABLE_NAME, primaryKeys = DownloadTask.COLUMN_SNO)
public class RoomAsset extends DownloadTask {


    /**
     * Persisted by Room as the nullable TEXT column fileType, and carried over by every table
     * rebuild below.
     */
    private String fileType;
    public static final String TABLE_NAME = "roomAsset";

    /**
     * Nullable TEXT column name. The setter accepts null, and each migration copies the value
     * unchanged.
     */
    private String name;


    /**
     * Only id and uri are passed on to DownloadTask. The other persisted fields keep whatever the
     * parent and the field defaults give them until their setters are called.
     */
    public RoomAsset(@NonNull String id, @NonNull String uri) {
        super(id, uri);
    }

    /**
     * The uri on network
     */
    @Override
    public String getUri() {
        return uri;
    }


    @Override
    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * The whole file total bytes, default is 0.
     */
    @Override
    public long getTotalBytes() {
        return totalBytes;
    }

    @Override
    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }


    public String getFileType() {
        return this.fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(@Nullable  String name) {
        this.name = name;
    }

    @Override
    public long getSoFar() {
        return this.soFar;
    }


    @Override
    public int getStatus() {
        return this.status;
    }


    @Deprecated
    public static final String COLUMN_RRID = "rrId";
    /**
     * These names are reused in the migration SQL. Room builds columns from field names by
     * default, so renaming a field without changing the matching string here breaks the copy
     * queries.
     */
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_FILETYPE = "fileType";
    public static final String COLUMN_NAME="name";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_TOTALBYTES = "totalBytes";

    /**
     * SQLite's ALTER TABLE cannot redefine constraints or the primary key, so the table is rebuilt
     * instead. The order is create roomasset_new, copy the rows, drop roomAsset, then rename the
     * copy.
     */
    public static void migrate5To6(SupportSQLiteDatabase database) {

        //create new table
        final String CREATE_TABLE = new StringBuilder().append("CREATE TABLE IF NOT EXISTS ").append("roomasset_new").append("(")
                .append(COLUMN_ID).append(" TEXT, ")
                .append(COLUMN_FILETYPE).append(" TEXT, ")
                .append("soFar").append(" INTEGER NOT NULL, ")
                .append("sno").append(" INTEGER NOT NULL, ")
                .append(COLUMN_STATUS).append(" INTEGER NOT NULL, ")
                .append(COLUMN_NAME).append(" TEXT, ")
                .append(COLUMN_TOTALBYTES).append(" INTEGER NOT NULL, ")
                .append("uri").append(" TEXT, ")
                .append("downloadToPath").append(" TEXT, ")
                .append("domain").append(" TEXT, ")
                .append("unzipPath").append(" TEXT, ").append(" PRIMARY KEY(")
                .append("sno").append(")")
                .append(")")
                .toString();

        // Defines sno as the primary key and soFar, sno, status and totalBytes as NOT NULL. An old
        // row holding null in any of these makes the following INSERT fail.
        database.execSQL(CREATE_TABLE);


        //create data copy query
        String INSERT_DATA_INTO_NEW_TABLE = new StringBuilder().append("INSERT INTO ").append("roomasset_new")
                .append(" (")
                .append(COLUMN_ID).append(",")
                .append(COLUMN_FILETYPE).append(",")
                .append("soFar").append(",")
                .append("sno").append(",")
                .append(COLUMN_STATUS).append(",")
                .append(COLUMN_NAME).append(",")
                .append(COLUMN_TOTALBYTES).append(",")
                .append("unzipPath").append(",")
                .append("downloadToPath").append(",")
                .append("domain").append(",")
                .append("uri")
                .append(") SELECT ")
                .append(COLUMN_ID).append(",")
                .append(COLUMN_FILETYPE).append(",")
                .append("soFar").append(",")
                .append("sno").append(",")
                .append(COLUMN_STATUS).append(",")
                .append(COLUMN_NAME).append(",")
                .append(COLUMN_TOTALBYTES).append(",")
                .append("unzipPath").append(" , ")
                .append("downloadToPath").append(",")
                .append("domain").append(",")
                .append("uri")
                .append(" FROM ").append(TABLE_NAME).toString();

        // Each name in the INSERT list pairs by position with the same name in the SELECT list, so
        // both lists must keep one order. Here unzipPath comes before downloadToPath in both
        // lists, although the CREATE statement orders them differently.
        database.execSQL(INSERT_DATA_INTO_NEW_TABLE);

        //delete old table query
        final String DROP_OLD_TABLE = "DROP TABLE "+TABLE_NAME;
        // The drop must come before the rename, because the rename target name roomAsset has to be
        // free.
        database.execSQL(DROP_OLD_TABLE);

        //rename new table to old table
        final String RENAME_NEW_TABLE = new StringBuilder().append("ALTER TABLE ").append("roomasset_new").append(" RENAME TO ")
                .append(TABLE_NAME).toString();

        database.execSQL(RENAME_NEW_TABLE);
    }


    /**
     * Only rows whose domain exactly equals the fixed value in the WHERE clause change. The ||
     * operator prepends a fixed path to uri, so a uri of /a.mp4 becomes that path followed by
     * /a.mp4, and domain is replaced. A null uri stays null, since || with NULL gives NULL.
     * Because the new domain no longer matches the WHERE value, running the update again leaves
     * those rows alone.
     */
    public static void migrate6To7(SupportSQLiteDatabase database) {
        String UpdateUri = "UPDATE "+TABLE_NAME
                +" SET uri = ('/file/drm-encrypted-content' ||uri)"
                +", domain= 'https://f003.backblazeb2.com'"
                +" WHERE domain = 'https://content1.media-host.example'";
        database.execSQL(UpdateUri);

        // Same rewrite for a second source domain with its own prefix. Rows changed by the first
        // update now carry the replacement domain, which this WHERE clause does not match, so no
        // row gets both prefixes.
        String DRMUpdateUri = "UPDATE "+TABLE_NAME
                +" SET uri = ('/file/drm-publish' ||uri)"
                +", domain= 'https://f003.backblazeb2.com'"
                +" WHERE domain = 'https://content.media-host.example'";
        database.execSQL(DRMUpdateUri);
        Log.d("RoomAsset", "migrate6To7 = true");
        // Runs after both updates, so the rebuilt table receives the rewritten uri and domain
        // values.
        createTableWithModifiedOn(database);
    }

    /**
     * Rebuilds roomAsset with the extra column modifiedOn INTEGER DEFAULT 0 NOT NULL. The copy
     * neither reads nor writes modifiedOn, so it works on a table that lacks the column, and every
     * copied row gets 0 there.
     */
    private static void createTableWithModifiedOn(SupportSQLiteDatabase database) {
        Log.d("RoomAsset", "createTableWithModifiedOn = true");
        //create new table
        final String CREATE_TABLE = new StringBuilder().append("CREATE TABLE IF NOT EXISTS ").append("roomasset_new").append("(")
                .append(COLUMN_ID).append(" TEXT, ")
                .append(COLUMN_FILETYPE).append(" TEXT, ")
                .append("soFar").append(" INTEGER NOT NULL, ")
                .append("sno").append(" INTEGER NOT NULL, ")
                .append(COLUMN_STATUS).append(" INTEGER NOT NULL, ")
                .append(COLUMN_NAME).append(" TEXT, ")
                .append(COLUMN_TOTALBYTES).append(" INTEGER NOT NULL, ")
                .append("uri").append(" TEXT, ")
                .append("downloadToPath").append(" TEXT, ")
                .append("domain").append(" TEXT, ")
                .append("modifiedOn").append(" INTEGER DEFAULT 0 NOT NULL , ")
                .append("unzipPath").append(" TEXT, ").append(" PRIMARY KEY(")
                .append("sno").append(")")
                .append(")")
                .toString();

        database.execSQL(CREATE_TABLE);


        //create data copy query
        String INSERT_DATA_INTO_NEW_TABLE = new StringBuilder().append("INSERT INTO ").append("roomasset_new")
                .append(" (")
                .append(COLUMN_ID).append(",")
                .append(COLUMN_FILETYPE).append(",")
                .append("soFar").append(",")
                .append("sno").append(",")
                .append(COLUMN_STATUS).append(",")
                .append(COLUMN_NAME).append(",")
                .append(COLUMN_TOTALBYTES).append(",")
                .append("unzipPath").append(",")
                .append("downloadToPath").append(",")
                .append("domain").append(",")
                .append("uri")
                .append(") SELECT ")
                .append(COLUMN_ID).append(",")
                .append(COLUMN_FILETYPE).append(",")
                .append("soFar").append(",")
                .append("sno").append(",")
                .append(COLUMN_STATUS).append(",")
                .append(COLUMN_NAME).append(",")
                .append(COLUMN_TOTALBYTES).append(",")
                .append("unzipPath").append(" , ")
                .append("downloadToPath").append(",")
                .append("domain").append(",")
                .append("uri")
                .append(" FROM ").append(TABLE_NAME).toString();

        // Any modifiedOn value already in the old table is dropped here, because that column is
        // not in either list.
        database.execSQL(INSERT_DATA_INTO_NEW_TABLE);

        //delete old table query
        final String DROP_OLD_TABLE = "DROP TABLE "+TABLE_NAME;
        database.execSQL(DROP_OLD_TABLE);

        //rename new table to old table
        final String RENAME_NEW_TABLE = new StringBuilder().append("ALTER TABLE ").append("roomasset_new").append(" RENAME TO ")
                .append(TABLE_NAME).toString();

        database.execSQL(RENAME_NEW_TABLE);
    }
    /**
     * Rebuilds only when the check below reports no modifiedOn column. This avoids a second
     * rebuild after migrate6To7 has already added the column.
     */
    public static void migrate7To8(SupportSQLiteDatabase database) {
        Log.d("RoomAsset", "migrate7To8 = true");
        boolean isModifiedColumnPresentInRoomAsset = isModifiedOnColumnPresentInRoomAssetDB(database);
        Log.d("RoomAsset", "migrate7To8 : isModifiedOnColumnPresentInRoomAssetDB = "+ isModifiedColumnPresentInRoomAsset);
        if(!isModifiedColumnPresentInRoomAsset){
            createTableWithModifiedOn(database);
        }
    }

    /**
     * Runs SELECT * and asks the cursor for the index of modifiedOn. getColumnIndex returns -1
     * when the column is absent. The method returns true as soon as a row has been read and the
     * index is found. Otherwise, including when any exception is thrown, it returns false.
     */
    private static boolean isModifiedOnColumnPresentInRoomAssetDB(SupportSQLiteDatabase database) {
        try {
            Cursor cursor = database.query("SELECT * FROM roomAsset", null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int result = cursor.getColumnIndex("modifiedOn");
                    if (result != -1) {
                        // The cursor is closed on this path before returning, because the close
                        // after the loop is never reached from here.
                        cursor.close();
                        Log.d("RoomAsset", "isModifiedOnColumnPresentInRoomAssetDB = true");
                        return true;
                    }
                }
                cursor.close();
            }
        }
        catch (Exception ex){
            // Any failure, such as a missing table or a query error, counts as the column being
            // absent, which leads migrate7To8 to rebuild.
            Log.d("RoomAsset", "isModifiedOnColumnPresentInRoomAssetDB = false");
            return false;
        }
        Log.d("RoomAsset", "isModifiedOnColumnPresentInRoomAssetDB = false");
        return false;
    }

    /**
     * Adds nullable TEXT columns uuId, keyId, resourceId, resourceUUID and coursePlanId. These are
     * not copied, so existing rows get null in them. modifiedOn is copied, so existing rows keep
     * their modification time.
     */
    public static void migrate8To9(SupportSQLiteDatabase database) {

        //create new table
        final String CREATE_TABLE = new StringBuilder().append("CREATE TABLE IF NOT EXISTS ").append("roomasset_new").append("(")
                .append(COLUMN_ID).append(" TEXT, ")
                .append(COLUMN_FILETYPE).append(" TEXT, ")
                .append("soFar").append(" INTEGER NOT NULL, ")
                .append("sno").append(" INTEGER NOT NULL, ")
                .append(COLUMN_STATUS).append(" INTEGER NOT NULL, ")
                .append(COLUMN_NAME).append(" TEXT, ")
                .append(COLUMN_TOTALBYTES).append(" INTEGER NOT NULL, ")
                .append("uri").append(" TEXT, ")
                .append("downloadToPath").append(" TEXT, ")
                .append("domain").append(" TEXT, ")
                .append("uuId").append(" TEXT, ")
                .append("keyId").append(" TEXT, ")
                .append("resourceId").append(" TEXT, ")
                .append("resourceUUID").append(" TEXT, ")
                .append("coursePlanId").append(" TEXT, ")
                .append("modifiedOn").append(" INTEGER DEFAULT 0 NOT NULL , ")
                .append("unzipPath").append(" TEXT, ").append(" PRIMARY KEY(")
                .append("sno").append(")")
                .append(")")
                .toString();

        // The new columns are nullable TEXT, and modifiedOn keeps its NOT NULL DEFAULT 0, so the
        // rebuilt table can take rows that fill in none of the new columns.
        database.execSQL(CREATE_TABLE);


        //create data copy query
        String INSERT_DATA_INTO_NEW_TABLE = new StringBuilder().append("INSERT INTO ").append("roomasset_new")
                .append(" (")
                .append(COLUMN_ID).append(",")
                .append(COLUMN_FILETYPE).append(",")
                .append("soFar").append(",")
                .append("sno").append(",")
                .append(COLUMN_STATUS).append(",")
                .append(COLUMN_NAME).append(",")
                .append(COLUMN_TOTALBYTES).append(",")
                .append("unzipPath").append(",")
                .append("downloadToPath").append(",")
                .append("domain").append(",")
                .append("modifiedOn").append(",")
                .append("uri")
                .append(") SELECT ")
                .append(COLUMN_ID).append(",")
                .append(COLUMN_FILETYPE).append(",")
                .append("soFar").append(",")
                .append("sno").append(",")
                .append(COLUMN_STATUS).append(",")
                .append(COLUMN_NAME).append(",")
                .append(COLUMN_TOTALBYTES).append(",")
                .append("unzipPath").append(" , ")
                .append("downloadToPath").append(",")
                .append("domain").append(",")
                .append("modifiedOn").append(",")
                .append("uri")
                .append(" FROM ").append(TABLE_NAME).toString();

        // Unlike createTableWithModifiedOn, this copy selects modifiedOn, so the old table must
        // already have that column, which migrate6To7 or migrate7To8 provide. Without it the
        // SELECT fails.
        database.execSQL(INSERT_DATA_INTO_NEW_TABLE);

        //delete old table query
        final String DROP_OLD_TABLE = "DROP TABLE "+TABLE_NAME;
        // Drop before rename so that roomresource-style renaming onto roomAsset finds the name
        // free.
        database.execSQL(DROP_OLD_TABLE);

        //rename new table to old table
        final String RENAME_NEW_TABLE = new StringBuilder().append("ALTER TABLE ").append("roomasset_new").append(" RENAME TO ")
                .append(TABLE_NAME).toString();

        // After the rename the table is again named roomAsset. SQLite matches table names without
        // regard to case, so roomasset_new and roomAsset differ only by suffix.
        database.execSQL(RENAME_NEW_TABLE);
    }
}
