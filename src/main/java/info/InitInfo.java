/*
 * Outcome of the SDK's initialisation (MtSDK.initInfo): the engine's authorisation status and the
 * licence notice. Status 1 or 2 means authorised; 0 means not yet answered; a negative value is a
 * refusal (-4 unauthorised key, -7 forbidden, -8 not acceptable, -1 not found, or the engine's own
 * code).
 */
package info;

import com.zenrovo.sdk.model.MtToast;

public class InitInfo {
    public MtToast toast;
    public volatile int status = 0;

    public void setStatus(int status) {
        this.status = status;
    }
}
