/*
 * Static helpers: format turns epoch milliseconds into text with a SimpleDateFormat the caller
 * supplies, and the is... methods match whole strings against three precompiled patterns,
 * returning false for null.
 */
package com.dormelin.hohoda.datalayer.session;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Formats the millisecond times of the models, and checks the phone numbers and email addresses
 * that users type.
 */
public class DateFormatHelper {

    // 11 digits starting with 1, as mainland mobile numbers are written.
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    // A fixed line: 7 or 8 digits, with an optional area code (0 and 2 or 3 digits) and dash.
    private static final Pattern FIXED_LINE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * SimpleDateFormat is not thread-safe, so one shared instance must not be used from several
     * threads at once.
     */
    public static String format(SimpleDateFormat format, long millis) {
        return format.format(new Date(millis));
    }

    public static String formatDate(SimpleDateFormat format, long millis) {
        return format(format, millis);
    }

    public static boolean isValidMobilePhone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * A mobile or a fixed-line number.
     */
    public static boolean isValidPhone(String phone) {
        // For example, 13800000000 passes as a mobile number, while 010-12345678 and 12345678 pass
        // as fixed lines.
        return isValidMobilePhone(phone) || (phone != null && FIXED_LINE.matcher(phone).matches());
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isEmail(String email) {
        return isValidEmail(email);
    }
}
