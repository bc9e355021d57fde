/*
 * Turns a "yyyy-MM-dd" birthday into whole years followed by 岁. Null, empty or unparseable input
 * returns an empty string.
 */
package cn.talsatec.english.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Age in whole years from a "yyyy-MM-dd" birthday, as shown on the person centre ("6岁").
 */
public class BirthdayToAgeUtil {
    public static CharSequence BirthdayToAge(String birthday) {
        if (birthday == null || birthday.isEmpty()) {
            return "";
        }
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthday));
        } catch (ParseException e) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One is subtracted when this year's birthday has not come yet. For example, a birthday in
        // month 8 on day 20, checked in month 5, turns a year difference of 6 into 5.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // Math.max turns a future birthday into 0岁 instead of a negative age.
        return Math.max(age, 0) + "岁";
    }
}
