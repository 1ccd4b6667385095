package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates to and from text.
 */
public class DateUtils {
    /** The day as the step history writes it. */
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    /** The date that text in the pattern gives; null for other text. */
    public static Date parseDate(String text, String pattern) {
        ParsePosition position = new ParsePosition(0);
        Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(text, position);
        if (date != null && position.getIndex() == text.length()) {
            return date;
        }
        return null;
    }

    public static String formatDate(Date date, String pattern) {
        return TimeUtils.INSTANCE.format(date.getTime(), pattern);
    }
}
