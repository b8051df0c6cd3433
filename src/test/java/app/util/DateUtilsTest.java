package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** The age the profile cards and lists show next to a user, from the yyyy-MM-dd birthday the backend sends. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void ageCountsOnlyBirthdaysAlreadyReachedThisYear() {
        LocalDate today = LocalDate.now();
        assertEquals(20, DateUtils.getAgeFromBirthday(today.minusYears(20).toString()));
        assertEquals(19, DateUtils.getAgeFromBirthday(today.minusYears(20).plusDays(1).toString()));
        assertEquals(19, DateUtils.getAgeFromBirthday(today.minusYears(20).plusMonths(1).withDayOfMonth(1).toString()));
        assertEquals(0, DateUtils.getAgeFromBirthday(today.plusDays(1).toString())); // a birthday not yet come
        assertEquals(21, DateUtils.getAgeFromBirthday("")); // no birthday given
    }
}
