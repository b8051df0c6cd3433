/*
 * Builds a fresh TextView for each amount, lets UiHelper.setCoinText write into it, and compares
 * the text read back. The amounts cover an int, a whole double, a BigDecimal with trailing zeros,
 * a fractional double and null.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

/** Coin amounts as the price, package and earnings screens show them: whole amounts without a decimal part. */
@RunWith(RobolectricTestRunner.class)
public class UiHelperTest {

    /**
     * A new view per call, so no text from an earlier amount carries over.
     */
    private static String coinText(Number amount) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        UiHelper.setCoinText(view, amount);
        return view.getText().toString();
    }

    @Test
    public void coinTextDropsTheDecimalPartOfWholeAmountsOnly() {
        assertEquals("60", coinText(60));
        assertEquals("300", coinText(300.0));
        assertEquals("12", coinText(new BigDecimal("12.00")));
        assertEquals("6.5", coinText(6.5));
        assertEquals("0", coinText(null));
    }
}
