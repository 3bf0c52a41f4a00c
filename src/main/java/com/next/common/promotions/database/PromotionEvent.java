package com.next.common.promotions.database;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An in-app promotion pushed to the user (FCM payload, parsed with Gson): where it shows
 * ({@code displayLocation}, a {@link com.next.common.promotions.enums.PromotionTrigger} value)
 * and what tapping it does ({@code action} "openScreen" or "openUrl", with
 * {@code callToActionTarget}).
 */
@Entity(tableName = "promotion_event")
public class PromotionEvent {

    @PrimaryKey(autoGenerate = true)
    public long id;
    /** The user profile the promotion is for. */
    public long lupid;
    @Nullable
    public String displayLocation;
    @Nullable
    public String action;
    @Nullable
    public String callToActionTarget;
    public String campaignCode;
    public long crmApiInvocationId;
}
