package com.mylibs.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String getStr(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Null when the text does not match the pattern.
     */
    public static Date getDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A date the API sends; null when it is empty or does not match the pattern.
     */
    public static Date getDateFromAPI(String text, String pattern) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        return getDate(text, pattern);
    }

    /**
     * Today only the time, this year the day and time, else the full date.
     */
    public static String getFormattedDateStr(Context context, Date date) {
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return getStr(date, "yyyy-MM-dd HH:mm");
        }
        if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            return getStr(date, "MM-dd HH:mm");
        }
        return getStr(date, "HH:mm");
    }
}
