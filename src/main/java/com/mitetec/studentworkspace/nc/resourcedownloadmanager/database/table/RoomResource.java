/*
 * Describes a downloadable resource as a Room entity in roomResource, keyed by an integer id, with
 * label, type, status and a useNewDRM flag. Its list of RoomAsset objects is held only in memory
 * and filled through the setter. migrate8To9 rebuilds the table to add useNewDRM, using the same
 * create, copy, drop and rename order as the asset migrations.
 */
package com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

@Entity(tableName = RoomResource.TABLE_NAME)
public class RoomResource {


    @Ignore
    public List<RoomAsset> roomAssetList;

    public static final String TABLE_NAME = "roomResource";

    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_LABEL = "label";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_USE_NEW_DRM = "useNewDRM";

    /**
     * A primitive int maps to INTEGER NOT NULL, which matches the id column declared in
     * migrate8To9.
     */
    @ColumnInfo(name = COLUMN_ID)
    @PrimaryKey
    public int id;

    @ColumnInfo(name = COLUMN_LABEL)
    public String label;

    @ColumnInfo(name = COLUMN_TYPE)
    public String type;

    @ColumnInfo(name = COLUMN_STATUS)
    public int status;

    /**
     * Room compares a migrated table with this entity, so the DEFAULT 0 in migrate8To9 must stay
     * in step with defaultValue here. The field initializer gives objects built in code the same 0
     * that migrated rows receive.
     */
    @ColumnInfo(name = COLUMN_USE_NEW_DRM, defaultValue = "0")
    public int useNewDRM = 0;

    public List<RoomAsset> getRoomAssetList() {
        return roomAssetList;
    }

    public void setRoomAssetList(List<RoomAsset> roomAssetList) {
        this.roomAssetList = roomAssetList;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUseNewDRM() {
        return this.useNewDRM;
    }

    public void setUseNewDRM(int useNewDRM) {
        this.useNewDRM = useNewDRM;
    }

    /**
     * Adds the useNewDRM column by rebuilding roomResource instead of altering it in place.
     */
    public static void migrate8To9(SupportSQLiteDatabase database) {

        //create new table
        final String CREATE_TABLE = new StringBuilder().append("CREATE TABLE IF NOT EXISTS ").append("roomresource_new").append("(")
                .append(COLUMN_ID).append(" INTEGER NOT NULL PRIMARY KEY, ")
                .append(COLUMN_TYPE).append(" TEXT, ")
                .append(COLUMN_LABEL).append(" TEXT, ")
                .append(COLUMN_STATUS).append(" INTEGER NOT NULL, ")
                .append(COLUMN_USE_NEW_DRM).append(" INTEGER NOT NULL DEFAULT 0")
                .append(")")
                .toString();

        database.execSQL(CREATE_TABLE);


        //create data copy query
        String INSERT_DATA_INTO_NEW_TABLE = new StringBuilder().append("INSERT INTO ").append("roomresource_new")
                .append(" (")
                .append(COLUMN_ID).append(",")
                .append(COLUMN_TYPE).append(",")
                .append(COLUMN_LABEL).append(",")
                .append(COLUMN_STATUS)
                .append(") SELECT ")
                .append(COLUMN_ID).append(",")
                .append(COLUMN_TYPE).append(",")
                .append(COLUMN_LABEL).append(",")
                .append(COLUMN_STATUS)
                .append(" FROM ").append(TABLE_NAME).toString();

        // useNewDRM is left out of both lists, so every existing row takes the column default of
        // 0.
        database.execSQL(INSERT_DATA_INTO_NEW_TABLE);

        //delete old table query
        final String DROP_OLD_TABLE = "DROP TABLE "+TABLE_NAME;
        // The old table is dropped before the rename so that the name roomResource is free.
        database.execSQL(DROP_OLD_TABLE);

        //rename new table to old table
        final String RENAME_NEW_TABLE = new StringBuilder().append("ALTER TABLE ").append("roomresource_new").append(" RENAME TO ")
                .append(TABLE_NAME).toString();

        // The renamed copy takes the old name, which the entity's TABLE_NAME refers to.
        database.execSQL(RENAME_NEW_TABLE);
    }
}
