package com.next.common.promotions.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.next.common.ApplicationCommon;

/**
 * Promotions received for the users of this device. The home screen reads them when it opens,
 * from its own coroutine, so reads on the main thread are allowed; the table stays small.
 */
@Database(entities = {PromotionEvent.class}, version = 1, exportSchema = false)
public abstract class PromotionsDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "promotions.db";
    private static volatile PromotionsDatabase instance;

    public abstract PromotionsDatabaseDao getPromotionsDatabaseDao();

    public static PromotionsDatabase getInstance() {
        if (instance == null) {
            synchronized (PromotionsDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(ApplicationCommon.getContext(), PromotionsDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public static PromotionsDatabase getPromotionsDatabase() {
        return getInstance();
    }
}
