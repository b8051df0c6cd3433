/*
 * Hands out the user slots of the voice-call screen: showCallingLayout puts this device's user in
 * the first slot, showInFreeSlot puts a remote user in the first free slot (unless already shown),
 * and hideAll empties every slot.
 */
package app.call;

import com.pelvelix.hongyou.view.widt.AudioOnlyYqLayout;

public final class AudioOnlyLayoutManager {

    public final AudioOnlyYqLayout[] slots;

    public AudioOnlyLayoutManager(AudioOnlyYqLayout[] slots) {
        this.slots = slots;
    }

    public void showCallingLayout(int uid) {
        if (slots.length > 0) {
            slots[0].setReportUid(uid, true);
        }
    }

    public void showInFreeSlot(int uid) {
        for (AudioOnlyYqLayout slot : slots) {
            if (!slot.isFree() && slot.getReportUid() == uid) {
                return;
            }
        }
        for (AudioOnlyYqLayout slot : slots) {
            if (slot.isFree()) {
                slot.setReportUid(uid, false);
                return;
            }
        }
    }

    public void hideAll() {
        for (AudioOnlyYqLayout slot : slots) {
            slot.clear();
        }
    }
}
