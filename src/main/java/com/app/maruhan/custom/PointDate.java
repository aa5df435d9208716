package com.app.maruhan.custom;

import com.app.maruhan.util.DateTimeUtil;

import java.util.Date;

/**
 * The first and last day of a chart period, given to the analysis request as "yyyy-MM-dd".
 */
public class PointDate {

    private final Date mFirstDate;
    private final Date mLastDate;

    public PointDate(Date firstDate, Date lastDate) {
        mFirstDate = firstDate;
        mLastDate = lastDate;
    }

    public String getStringFirstDate() {
        return DateTimeUtil.parseStringToDateType3(mFirstDate);
    }

    public String getStringLastDate() {
        return DateTimeUtil.parseStringToDateType3(mLastDate);
    }
}
