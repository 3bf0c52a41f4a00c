/*
 * Holds one adaptive assessment record as public fields, plus helpers that measure how many days
 * have passed since the due date. getDueDifferenceInDate computes that gap but does not store it.
 * dueDateDiffComparator reads differenceInDueDate instead, so that field must be set through the
 * setter for the ordering to mean anything.
 */
package com.mitetec.swsutils.bo;

import com.next.common.localization.LocalizationManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

public class AdaptiveAssessment {

    public long resourceId;

    public long hwId;

    public long assessmentId;
    public String hwName;

    public long cpId;

    public double differenceInDueDate;

    public double duration;

    public long startDate;

    /**
     * Epoch milliseconds, since getDate passes this to Calendar.setTimeInMillis.
     */
    public long dueDate;

    public long getDueDate() {
        return dueDate;
    }

    public double getDifferenceInDueDate() {
        return differenceInDueDate;
    }

    public void setDifferenceInDueDate(double differenceInDueDate) {
        this.differenceInDueDate = differenceInDueDate;
    }

    /**
     * Formats both the due time and now to whole seconds, parses them back, and returns now minus
     * due in fractional days. It is positive once overdue: a due time 36 hours ago gives 1.5. Any
     * parse failure returns 0.
     */
    public double getDueDifferenceInDate() {
        SimpleDateFormat sdf = null;
        double difference = 0;
        try {
            sdf = new SimpleDateFormat("dd MM yyyy HH:mm:ss", LocalizationManager.INSTANCE.getLocaleForDateFormat());
            Date due = sdf.parse(getDate(getDueDate(), "dd MM yyyy HH:mm:ss"));
            Date now = sdf.parse(getCurrentDate());
            long diff = now.getTime() - due.getTime();
            // 24*60*60*1000 is 86,400,000 ms per day. The D suffix makes the division floating
            // point, so partial days survive.
            difference = diff / (24 * 60 * 60 * 1000D);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return difference;
    }

    /**
     * Formats in the device's default time zone, because Calendar.getInstance uses it.
     */
    public String getDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, LocalizationManager.INSTANCE.getLocaleForDateFormat());

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    public String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("dd MM yyyy HH:mm:ss", LocalizationManager.INSTANCE.getLocaleForDateFormat());
        return formatter.format(currentDate);
    }


    public long publishedDate;


    public long adaptiveSessionResourceId;


    public String scopeName;


    public String thumbnailUrl;


    public String resourceSubType;

    public ArrayList<String> chapters = new ArrayList<>();

    public ArrayList<String> concepts = new ArrayList<>();

    public Long sessionResourceId;

    public String resourceUuid;

    public String assessmentUuid;

    public String hwScope;

    public int hwScopeCount;

    public String memberType;

    public String memberIds;

    public Long attemptedOn;

    public Boolean completed;

    public Long assessmentAttemptId;


    public String conceptNames;

    public double ability;

    public double score;


    public static Comparator<AdaptiveAssessment> dueDateDiffComparator = new Comparator<AdaptiveAssessment>() {
        @Override
        public int compare(AdaptiveAssessment a1, AdaptiveAssessment a2) {

            // Each value is cast to long first, which truncates toward zero, so 2.9 and 2.1
            // compare as equal. The order is descending: a1 = 1.5 and a2 = 3.2 give 3 - 1 = 2,
            // which puts a2 first.
            return (int) ((long) a2.getDifferenceInDueDate() - (long) a1.getDifferenceInDueDate());
        }
    };
}
