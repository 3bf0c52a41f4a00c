/*
 * A Room DAO for promotion_event: reads one profile's promotions by lupid, inserts rows, and
 * deletes a row matched by its primary key id.
 */
package com.next.common.promotions.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PromotionsDatabaseDao {

    @Query("SELECT * FROM promotion_event WHERE lupid = :lupid")
    List<PromotionEvent> getEvent(long lupid);

    @Insert
    void insert(PromotionEvent event);

    @Delete
    void delete(PromotionEvent event);
}
