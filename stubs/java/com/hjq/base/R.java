/*
 * Stand-in for the resource class of the hjq "base" library. The app reads a few dimensions and a
 * colour through it; they are the app's own resources of the same names.
 */
package com.hjq.base;

public final class R {

    private R() {
    }

    public static final class dimen {
        public static final int dp_2 = com.pelvelix.hongyou.R.dimen.dp_2;
        public static final int dp_10 = com.pelvelix.hongyou.R.dimen.dp_10;
        public static final int dp_12 = com.pelvelix.hongyou.R.dimen.dp_12;
        public static final int dp_14 = com.pelvelix.hongyou.R.dimen.dp_14;
        public static final int sp_13 = com.pelvelix.hongyou.R.dimen.sp_13;
        public static final int sp_15 = com.pelvelix.hongyou.R.dimen.sp_15;
        public static final int sp_16 = com.pelvelix.hongyou.R.dimen.sp_16;
    }

    public static final class color {
        public static final int black50 = com.pelvelix.hongyou.R.color.black50;
    }
}
