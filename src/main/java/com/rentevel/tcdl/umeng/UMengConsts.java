/*
 * Integer codes for the two share-board kinds that UMeng.showShareBoard switches on.
 */
package com.rentevel.tcdl.umeng;

public class UMengConsts {
    public final static int SHARE_BOARD_TYPE_IMAGE = 0;
    public final static int SHARE_BOARD_TYPE_VIDEO = 1;
}
