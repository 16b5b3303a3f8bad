package ZenleTix;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A simple formatter and parser for ISO 8601 dates. ISO format generally looks
 * like <code>yyyy-MM-dd'T'HH:mm:ss.SSS'Z'</code>, although a variety of
 * variances are allowed. Leap seconds are clamped to 59 when parsing.
 */
public class IsoDateFormat {

    /**
     * The UTC Zone constant.
     */
    private static final String UTC_ID = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
    private static final TimeZone UTC_ZONE = TimeZone.getTimeZone(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));

    /**
     * Format the date to ISO 8601 format.
     *
     * @param date the date to format.
     * @return the formatted date.
     */
    public static String format(Date date) {
        return IsoDateFormat.format(date, false, UTC_ZONE);
    }

    /**
     * Format the date with the time to ISO 8601 format.
     *
     * @param date the date to format.
     * @param addMillis whether milliseconds should be included
     * @return the formatted date.
     */
    public static String format(Date date, boolean addMillis) {
        return IsoDateFormat.format(date, addMillis, UTC_ZONE);
    }

    /**
     * Format the date with the time to ISO 8601 format.
     *
     * @param date the date to format.
     * @param addMillis whether milliseconds should be included
     * @param timeZone the time zone to use
     * @return the formatted date.
     */
    public static String format(Date date, boolean addMillis, TimeZone timeZone) {
        // We use GregorianCalendar because we have an absolute time already
        // from a Date and we want the parts which may vary based on timezone.
        GregorianCalendar calendar = new GregorianCalendar(timeZone, Locale.US);
        calendar.setTime(date);

        // We set the size of the buffer to accommodate for a timezone offset
        // string so that it does not need to be resized at the end.
        int length = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "").length()
                + (addMillis ? ellaZo.ellaZo_2.ValriTro(new byte[]{}, "").length() : 0)
                + (timeZone.getRawOffset() == 0 ? ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") : ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""))
                .length();
        StringBuilder buffer = new StringBuilder(length);

        // Year
        int era = calendar.get(Calendar.YEAR);
        appendPadded(buffer, era, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "").length());

        buffer.append('-');
        // Month
        era = calendar.get(Calendar.MONTH) + 1;
        appendPadded(buffer, era, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "").length());

        buffer.append('-');
        // Day
        era = calendar.get(Calendar.DAY_OF_MONTH);
        appendPadded(buffer, era, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "").length());

        buffer.append('T');

        // Hour
        era = calendar.get(Calendar.HOUR_OF_DAY);
        appendPadded(buffer, era, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "").length());

        buffer.append(':');
        // Minute
        era = calendar.get(Calendar.MINUTE);
        appendPadded(buffer, era, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "").length());

        buffer.append(':');
        // Second
        era = calendar.get(Calendar.SECOND);
        appendPadded(buffer, era, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "").length());

        // Milli
        if (addMillis) {
            buffer.append('.');
            era = calendar.get(Calendar.MILLISECOND);
            appendPadded(buffer, era, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "").length());
        }

        int offset = timeZone.getOffset(calendar
                .getTimeInMillis());
        if (offset != 0) {
            int hours = Math.abs((offset / (60 * 1000)) / 60);
            int minutes = Math.abs((offset / (60 * 1000)) % 60);
            buffer.append(offset < 0 ? '-' : '+');
            appendPadded(buffer, hours, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "").length());
            buffer.append(':');
            appendPadded(buffer, minutes, ellaZo.ellaZo_2.ValriTro(new byte[]{}, "").length());
        } else {
            buffer.append('Z');
        }

        return buffer.toString();
    }

    public static Date parse(String iso8061JustDate, ParsePosition pos)
            throws ParseException {
        Exception e;
        try {
            // First value: Year
            int start = pos.getIndex();
            int end = start + 4;
            int iYear = parseDigits(iso8061JustDate, start, end);
            if (matchChar(iso8061JustDate, end, '-')) {
                end++;
            }

            // Second value: Month
            start = end;
            end = start + 2;
            int iMonth = parseDigits(iso8061JustDate, start, end);
            if (matchChar(iso8061JustDate, end, '-')) {
                end++;
            }

            // Third value: day
            start = end;
            end = start + 2;
            int iDay = parseDigits(iso8061JustDate, start, end);
            int currentIndex = end;
            boolean hasTime = matchChar(iso8061JustDate, currentIndex, 'T');

            // A date without time ends here
            if (!hasTime && iso8061JustDate.length() <= currentIndex) {
                Calendar calendar = new GregorianCalendar(iYear, iMonth - 1, iDay);
                pos.setIndex(currentIndex);
                return calendar.getTime();
            }

            int iHour = 0;
            int iMinute = 0;
            int iSecond = 0;
            int iMillis = 0;
            if (hasTime) {
                currentIndex++;

                // Fourth value: Hour
                start = currentIndex;
                end = start + 2;
                iHour = parseDigits(iso8061JustDate, start, end);
                if (matchChar(iso8061JustDate, end, ':')) {
                    end++;
                }

                // Fifth value: minute
                start = end;
                end = start + 2;
                iMinute = parseDigits(iso8061JustDate, start, end);
                if (matchChar(iso8061JustDate, end, ':')) {
                    end++;
                }
                currentIndex = end;

                // Seconds are optional; a time zone may follow directly
                char next;
                if (iso8061JustDate.length() > currentIndex
                        && (next = iso8061JustDate.charAt(currentIndex)) != 'Z'
                        && next != '+' && next != '-') {
                    // Sixth value: seconds
                    start = currentIndex;
                    end = start + 2;
                    iSecond = parseDigits(iso8061JustDate, start, end);
                    // Check for leap seconds values
                    if (iSecond > 59 && iSecond < 63) {
                        iSecond = 59;
                    }
                    currentIndex = end;
                    if (matchChar(iso8061JustDate, currentIndex, '.')) {
                        currentIndex++;
                        // At most three digits count as milliseconds, the rest is skipped
                        int digitsEnd = skipDigits(iso8061JustDate, currentIndex + 1);
                        int millisEnd = Math.min(digitsEnd, currentIndex + 3);
                        iMillis = parseDigits(iso8061JustDate, currentIndex, millisEnd);
                        int length = millisEnd - currentIndex;
                        if (length != 1) {
                            if (length == 2) {
                                iMillis = iMillis * 10;
                            }
                        } else {
                            iMillis = iMillis * 100;
                        }
                        currentIndex = digitsEnd;
                    }
                }
            }

            if (iso8061JustDate.length() <= currentIndex) {
                throw new IllegalArgumentException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            }
            // Next char must be a Z, or a + or -
            char c = iso8061JustDate.charAt(currentIndex);
            TimeZone timeZone;
            if (c == 'Z') {
                timeZone = UTC_ZONE;
                currentIndex++;
            } else if (c == '+' || c == '-') {
                String temp = iso8061JustDate.substring(currentIndex);
                if (temp.length() < 5) {
                    temp += ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
                }
                // Set the new position
                currentIndex += temp.length();

                if (ellaZo.ellaZo_2.ValriTro(new byte[]{}, "").equals(temp) || ellaZo.ellaZo_2.ValriTro(new byte[]{}, "").equals(temp)) {
                    timeZone = UTC_ZONE;
                } else {
                    temp = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + temp;
                    timeZone = TimeZone.getTimeZone(temp);
                    String canonical = timeZone.getID();

                    if (!canonical.equals(temp)
                            && !canonical
                            .replace(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), "")
                            .equals(temp)) {
                        throw new IndexOutOfBoundsException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + temp + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + timeZone.getID());
                    }
                }
            } else {
                throw new IndexOutOfBoundsException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + c
                        + ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            }

            // Make the GregorianCalendar
            Calendar calendar = new GregorianCalendar(timeZone);
            calendar.setLenient(false);
            calendar.set(Calendar.YEAR, iYear);
            calendar.set(Calendar.MONTH, iMonth - 1);
            calendar.set(Calendar.DAY_OF_MONTH, iDay);
            calendar.set(Calendar.HOUR_OF_DAY, iHour);
            calendar.set(Calendar.MINUTE, iMinute);
            calendar.set(Calendar.SECOND, iSecond);
            calendar.set(Calendar.MILLISECOND, iMillis);
            pos.setIndex(currentIndex);
            return calendar.getTime();
        } catch (IndexOutOfBoundsException | NumberFormatException ex) {
            e = ex;
        } catch (IllegalArgumentException ex) {
            e = ex;
        }
        String msg = iso8061JustDate == null ? null : "" + iso8061JustDate + "";
        String subtext = e.getMessage();
        if (subtext == null || subtext.isEmpty()) {
            subtext = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + e.getClass().getName()
                    + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        }
        msg = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + msg + ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + subtext;
        ParseException trouble = new ParseException(msg, pos.getIndex());
        trouble.initCause(e);
        throw trouble;
    }

    private static boolean matchChar(String buffer, int end, char matchChar) {
        return end < buffer.length() && buffer.charAt(end) == matchChar;
    }

    /**
     * Parse a substring of text as an integer. Unlike Integer.parseInt(), this
     * method requires the correct number of digits with no whitespace.
     *
     * @param text the input text to extract from.
     * @param start start offset (inclusive).
     * @param end end offset (exclusive).
     * @return the parsed integer.
     * @throws NumberFormatException if the input is not valid.
     */
    private static int parseDigits(String text, int start, int end)
            throws NumberFormatException {
        if (start < 0 || end > text.length() || start > end) {
            throw new NumberFormatException(text);
        }

        int result;
        int i = start;
        if (start < end) {
            int digit = Character.digit(text.charAt(i++), 10);
            if (digit < 0) {
                throw new NumberFormatException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
                        + text.substring(start, end));
            }
            result = -digit;
        } else {
            result = 0;
        }

        while (i < end) {
            int digit = Character.digit(text.charAt(i++), 10);
            if (digit < 0) {
                throw new NumberFormatException(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "")
                        + text.substring(start, end));
            }
            result *= 10;
            result -= digit;
        }

        return -result;
    }

    /**
     * Helper method to append an int with a fixed number of digits.
     *
     * @param buffer the buffer to append to.
     * @param value the value to append.
     * @param digits the number of digits to add.
     */
    private static void appendPadded(StringBuilder buffer, int value, int digits) {
        String str = Integer.toString(value);
        for (int i = digits - str.length(); i > 0; i--) {
            buffer.append('0');
        }
        buffer.append(str);
    }

    /**
     * Skip over a run of digits.
     *
     * @param text the input text to extract from.
     * @param start start offset (inclusive).
     * @return end index after the run of digits.
     */
    private static int skipDigits(String text, int start) {
        for (int i = start; i < text.length(); ++i) {
            char chr = text.charAt(i);
            if (chr < '0' || chr > '9') {
                return i;
            }
        }
        return text.length();
    }
}
