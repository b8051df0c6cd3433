/*
 * Small helpers around IM user records.
 */
package account;

import androidx.annotation.Nullable;

import com.pelvelix.hongyou.ui.models.entity.ImUsEntity;

public final class AccountUtils {

    private AccountUtils() {
    }

    /** The first record that is not null, or null when both are. */
    @Nullable
    public static ImUsEntity select(@Nullable ImUsEntity first, @Nullable ImUsEntity second) {
        return first != null ? first : second;
    }
}
