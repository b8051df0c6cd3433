/*
 * Stand-in for the XXPermissions library's result callback (com.hjq.permissions), written from
 * the app's calls.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the granted permissions
     * @param all         true when every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the refused permissions
     * @param never       true when at least one was refused for good ("don't ask again"), so only
     *                    the settings screen can grant it
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
