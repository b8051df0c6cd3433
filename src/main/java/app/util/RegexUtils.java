/*
 * Input checks by regular expression.
 */
package app.util;

import java.util.regex.Pattern;

public final class RegexUtils {

    /** A mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }
}
