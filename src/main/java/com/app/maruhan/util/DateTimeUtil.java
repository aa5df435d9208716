/*
 * Converts between Date values, date strings and localized labels for the app's date screens.
 * clearDate is the shared base: it truncates a Date to local midnight, and every shifting or
 * boundary method builds on it, so their results are midnight too. The format methods turn a Date
 * into text using the patterns in Constants. The parse methods reverse that and return null
 * instead of throwing. getOldDate, getDiffTimeHour, getCountOfDays and checkNumberDayInCoupon
 * combine these to label how far a date lies from today, and each call builds its own
 * SimpleDateFormat.
 */
package com.app.maruhan.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.app.maruhan.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtil {

    /**
     * Builds a Calendar in the default time zone with the Japanese locale, then zeroes hour,
     * minute, second and millisecond, giving the local midnight that starts the given day.
     */
    public static Calendar clearDate(Date date) {
        Calendar c = Calendar.getInstance(Locale.JAPANESE);
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.clear(Calendar.MINUTE);
        c.clear(Calendar.SECOND);
        c.clear(Calendar.MILLISECOND);
        return c;
    }

    /**
     * Shifts by whole years from midnight, and a negative number moves back. A leap day moved into
     * a non-leap year lands on the 28th, because Calendar.add clamps the day.
     */
    public static Date yearByAddingUnit(Date date, int number) {
        Calendar calendar = clearDate(date);
        calendar.add(Calendar.YEAR, number);
        return calendar.getTime();
    }

    /**
     * Calendar.add keeps the day of month where it exists and otherwise clamps it, so day 31 plus
     * one month into a 30-day month gives day 30.
     */
    public static Date monthByAddingUnit(Date date, int number) {
        Calendar calendar = clearDate(date);
        calendar.add(Calendar.MONTH, number);
        return calendar.getTime();
    }
    /**
     * Adding days rolls over month and year boundaries, so the last day of a month plus 1 gives
     * the first day of the next month.
     */
    public static Date dayByAddingUnit(Date date, int number) {
        Calendar calendar = clearDate(date);
        calendar.add(Calendar.DAY_OF_MONTH, number);
        return calendar.getTime();
    }

    /**
     * Sets month, then day, on the midnight Calendar, which yields the first of January in the
     * date's year.
     */
    public static Date getFirtYear(Date date){
        Calendar calendar = clearDate(date);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * Reaches the year's last day without knowing the year's length: step to the next year, go to
     * its first day, then back one day, which gives the 31st of December of the input year.
     */
    public static Date getLastYear(Date date){
        Calendar calendar = clearDate(date);
        calendar.add(Calendar.YEAR, 1);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }

    public static Date getFirstDayOfMonth(Date date) {
        Calendar calendar = clearDate(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * Uses the same method as getLastYear, but per month: the next month's first day minus one. A
     * leap-year February yields 29 and a 30-day month yields 30. Setting day 1 after the add also
     * undoes any clamping the add did.
     */
    public static Date getLastDayOfMonth(Date date){
        Calendar calendar = clearDate(date);
        calendar.add(Calendar.MONTH,1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }


    /**
     * These format methods turn a Date into text despite their names, and each uses the device's
     * default locale and time zone.
     */
    public static String parseAnalysisYearFromDateType5(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.FORMAT_DATE_TYPE_5, Locale.getDefault());
        return dateFormat.format(date);
    }

    public static String parseAnalysisMonthFromDateType4(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.FORMAT_DATE_TYPE_4, Locale.getDefault());
        return dateFormat.format(date);
    }

    public static String parseStringToDateType3(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.FORMAT_DATE_TYPE_3, Locale.getDefault());
        return dateFormat.format(date);
    }

    public static String parseStringToDateType1(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.FORMAT_DATE_TYPE_1, Locale.getDefault());
        return dateFormat.format(date);
    }


    /**
     * TYPE_2 and TYPE_4 share one pattern, so this returns the same text as
     * parseAnalysisMonthFromDateType4.
     */
    public static String parseStringToDateType2(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.FORMAT_DATE_TYPE_2, Locale.getDefault());
        return dateFormat.format(date);
    }

    public static String parseStringToDateType6(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.FORMAT_DATE_TYPE_6, Locale.getDefault());
        return dateFormat.format(date);
    }

    public static String parseStringToDateType8(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.FORMAT_DATE_TYPE_8, Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * 現在から過去のデータを参照元の日付から逆算して表示する。
     *
     */
    public static String getOldDate(Context context ,int day) {
        // Day 0 uses the fixed current_date string. Any other count, including a negative one, is
        // passed as a string argument into the old_date format string.
        Resources resources = context.getResources();
        if (day == 0) {
            return resources.getString(R.string.current_date);
        } else {
            return String.format(resources.getString(R.string.old_date), String.valueOf(day));
        }
    }

    /**
     * Null or empty input and text not matching yyyyMMdd all yield null, so callers must check for
     * null.
     */
    public static Date parseStringToDate(String date) {
        Date dateFormat = null;
        if (!TextUtils.isEmpty(date)) {
            try {
                dateFormat = new SimpleDateFormat(Constants.FORMAT_DATE_TYPE_1, Locale.getDefault()).parse(date);
            } catch (ParseException e) {
                // unparsable input yields null
            }
        }
        return dateFormat;
    }

    /**
     * Has the same contract as parseStringToDate, but for the yyyy-MM-dd pattern.
     */
    public static Date parseStringToDate3(String date) {
        Date dateFormat = null;
        if (!TextUtils.isEmpty(date)) {
            try {
                dateFormat = new SimpleDateFormat(Constants.FORMAT_DATE_TYPE_3, Locale.getDefault()).parse(date);
                return dateFormat;
            } catch (ParseException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * The pattern has no year, so the returned Date carries the parser's default year rather than
     * the current one; only the month and day are meaningful.
     */
    public static Date parseStringToDate8(String date) {
        Date dateFormat = null;
        if (!TextUtils.isEmpty(date)) {
            try {
                dateFormat = new SimpleDateFormat(Constants.FORMAT_DATE_TYPE_8, Locale.getDefault()).parse(date);
                return dateFormat;
            } catch (ParseException e) {
                return null;
            }
        }
        return null;
    }


    /**
     * Parses startDate as yyyyMMdd, counts whole days from it to today's midnight, and then labels
     * that count. Empty or unparsable input yields an empty string instead of a label. A start
     * date three days back gives 3 and the old_date text, while today gives 0 and current_date.
     */
    public static String getOldDate(Context context, String startDate) {
        Date startDateFormat = parseStringToDate(startDate);
        if(startDateFormat != null) {
            Date currentDate = clearDate(new Date()).getTime();
            Long diff = currentDate.getTime() - startDateFormat.getTime();
            int day = getDiffTimeHour(startDateFormat,currentDate);
            String oldDate = getOldDate(context ,day);
            return oldDate;
        } else {
            return "";
        }
    }

    /**
     * Return the number of whole days between two dates
     */
    public static int getDiffTimeHour(Date oldTime, Date newTime) {
        // Each instant is shifted by its own zone offset into local wall-clock milliseconds before
        // subtracting, so a daylight-saving change between the two does not shorten a day to 23
        // hours and lose it. Integer division then truncates toward zero: 47 hours apart gives 1,
        // and an older time that falls after the newer one gives a negative count.
        TimeZone tz = TimeZone.getDefault();
        return ((int) ((newTime.getTime() + tz.getOffset(newTime.getTime())
                - oldTime.getTime() - tz.getOffset(oldTime.getTime())) / (1000 * 60 * 60 * 24)));
    }

    public static String parseStringDateTimeByJapan(Date date) {
        // Locale.JAPAN makes EEEE print the Japanese weekday name whatever the device locale is.
        SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.FORMAT_DATE_TYPE_7, Locale.JAPAN);
        return dateFormat.format(date);
    }

    /**
     * Return today as yyyy-MM-dd in the default time zone.
     */
    public static String getToday() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        return parseStringToDateType3(calendar.getTime());
    }

    /**
     * Return the expiry label of a coupon
     */
    public static String checkNumberDayInCoupon(Context context, String expireDay) {
        // Only an expiry string exactly equal to today's yyyy-MM-dd text gets the expire_today
        // label. Every other case falls to expire_infinity, including a past date, a parse failure
        // reported as -1, and an expiry one day away.
        String toDay = getToday();
        // An expiry two or more days ahead returns early, so the equality check below can only
        // match when the count is 0.
        if(getCountOfDays(toDay,expireDay) >= 2){
            return context.getString(R.string.expire_infinity);
        }
        if(toDay.equals(expireDay)){
            return context.getString(R.string.expire_today);
        }
        return context.getString(R.string.expire_infinity);
    }

    /**
     * Parses both strings as yyyy-MM-dd and rebuilds each as a cleared Calendar holding only year,
     * month and day. It then divides the millisecond gap by one day. An expiry two days after the
     * created date gives 2, the reverse order gives -2, and any unparsable input returns -1.
     */
    public static int getCountOfDays(String createdDateString, String expireDateSting) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        Date createdConvertedDate = null, expireCovertedDate = null, todayWithZeroTime = null;
        try {
            createdConvertedDate = dateFormat.parse(createdDateString);
            expireCovertedDate = dateFormat.parse(expireDateSting);

            Date today = new Date();

            // Round-tripping today through the format strips its time of day.
            todayWithZeroTime = dateFormat.parse(dateFormat.format(today));
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }

        int cYear = 0, cMonth = 0, cDay = 0;

        if (createdConvertedDate.after(todayWithZeroTime)) {
            Calendar cCal = Calendar.getInstance();
            cCal.setTime(createdConvertedDate);
            cYear = cCal.get(Calendar.YEAR);
            cMonth = cCal.get(Calendar.MONTH);
            cDay = cCal.get(Calendar.DAY_OF_MONTH);

        } else {
            Calendar cCal = Calendar.getInstance();
            cCal.setTime(createdConvertedDate);
            cYear = cCal.get(Calendar.YEAR);
            cMonth = cCal.get(Calendar.MONTH);
            cDay = cCal.get(Calendar.DAY_OF_MONTH);
        }


        Calendar expireCal = Calendar.getInstance();
        expireCal.setTime(expireCovertedDate);


        int eYear = expireCal.get(Calendar.YEAR);
        int eMonth = expireCal.get(Calendar.MONTH);
        int eDay = expireCal.get(Calendar.DAY_OF_MONTH);


        Calendar date1 = Calendar.getInstance();
        Calendar date2 = Calendar.getInstance();

        // clear() before set wipes the time fields the instance picked up from the current moment,
        // so both calendars sit at midnight and the gap covers whole days.
        date1.clear();
        date1.set(cYear, cMonth, cDay);
        date2.clear();


        date2.set(eYear, eMonth, eDay);

        long diff = date2.getTimeInMillis() - date1.getTimeInMillis();

        // Float division followed by the int cast truncates toward zero, so any fraction of a day
        // is dropped.
        float dayCount = (float) diff / (24 * 60 * 60 * 1000);

        return (int) dayCount;
    }
}
