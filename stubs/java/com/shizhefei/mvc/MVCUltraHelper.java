/*
 * Stand-in for the MVCHelper library's MVCUltraHelper (com.shizhefei.mvc): an MVCHelper on an
 * ultra-pull-to-refresh PtrClassicFrameLayout, where pulling down reloads page one.
 */
package com.shizhefei.mvc;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class MVCUltraHelper<DATA> extends MVCHelper<DATA> {

    private final PtrClassicFrameLayout ptrLayout;

    public MVCUltraHelper(PtrClassicFrameLayout ptrLayout) {
        super(ptrLayout, true);
        this.ptrLayout = ptrLayout;
        ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }
        });
    }

    @Override
    protected boolean isPullRefreshing() {
        return ptrLayout.isRefreshing();
    }

    @Override
    protected void onRefreshFinished() {
        ptrLayout.refreshComplete();
    }
}
