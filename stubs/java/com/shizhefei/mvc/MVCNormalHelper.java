/*
 * Stand-in for the MVCHelper library's MVCNormalHelper (com.shizhefei.mvc): an MVCHelper on any
 * view, without pull-to-refresh.
 */
package com.shizhefei.mvc;

import android.view.View;

public class MVCNormalHelper<DATA> extends MVCHelper<DATA> {

    public MVCNormalHelper(View contentView) {
        super(contentView);
    }
}
