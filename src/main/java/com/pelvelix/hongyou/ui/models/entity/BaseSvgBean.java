/*
 * Base of the gift-animation queue entries: which gift, how long it stays on screen, how many were
 * sent in a row and by which user.
 */
package com.pelvelix.hongyou.ui.models.entity;

public abstract class BaseSvgBean {

    public abstract int getTheGiftId();

    public abstract void setTheGiftId(int giftId);

    public abstract long getTheGiftStay();

    public abstract void setTheGiftStay(long stay);

    public abstract int getTheSendGiftSize();

    public abstract void setTheSendGiftSize(int size);

    public abstract int getTheUserId();

    public abstract void setTheUserId(int userId);
}
