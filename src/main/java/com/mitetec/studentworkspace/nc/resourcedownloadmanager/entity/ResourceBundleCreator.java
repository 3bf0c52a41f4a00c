package com.mitetec.studentworkspace.nc.resourcedownloadmanager.entity;

import com.mitetec.studentworkspace.nc.resourcedownloadmanager.database.table.ResourceBundle;

/** Builds the bundle (resources and their assets) that the download manager queues. */
public interface ResourceBundleCreator {
    ResourceBundle create();
}
