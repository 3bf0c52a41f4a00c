package com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * One downloadable book (course plan) or single resource: the bundle id with its type tells it
 * apart, the column id is the row that RBundles_RResources links its resources to.
 * Status: 2 queued, 1 downloading, 3 completed, -1 failed.
 */
@Entity(tableName = ResourceBundle.TABLE_NAME)
public class ResourceBundle {

    public static final String TABLE_NAME = "resourceBundle";

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "columnId")
    public int columnId;

    @ColumnInfo(name = "bundleId")
    public String bundleId;

    @ColumnInfo(name = "bundleTypeId")
    public String bundleTypeId;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "thumbNailUrl")
    public String thumbNailUrl;

    @ColumnInfo(name = "status")
    public int status;

    /** Not a column: the resources a creator built, each with its assets. */
    @Ignore
    public List<RoomResource> roomResourceList;

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getBundleTypeId() {
        return bundleTypeId;
    }

    public void setBundleTypeId(String bundleTypeId) {
        this.bundleTypeId = bundleTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbNailUrl() {
        return thumbNailUrl;
    }

    public void setThumbNailUrl(String thumbNailUrl) {
        this.thumbNailUrl = thumbNailUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<RoomResource> getRoomResourceList() {
        return roomResourceList;
    }

    public void setRoomResourceList(List<RoomResource> roomResourceList) {
        this.roomResourceList = roomResourceList;
    }
}
