// Stand-in for Tencent TUIKit core (com.tencent.qcloud.tuicore.TUICore): in-process event bus and service registry.
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICore {
    private static final Map<String, List<ITUINotification>> events = new HashMap<>();
    private static final Map<String, ITUIService> services = new HashMap<>();

    private static String eventKey(String key, String subKey) {
        return key + "\u0000" + subKey;
    }

    public static synchronized void registerEvent(String key, String subKey, ITUINotification notification) {
        if (key == null || subKey == null || notification == null) return;
        List<ITUINotification> list = events.get(eventKey(key, subKey));
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            events.put(eventKey(key, subKey), list);
        }
        if (!list.contains(notification)) list.add(notification);
    }

    public static synchronized void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.get(eventKey(key, subKey));
        if (list != null) list.remove(notification);
    }

    /** Calls every notification registered for key/subKey on the calling thread. */
    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list;
        synchronized (TUICore.class) {
            List<ITUINotification> l = events.get(eventKey(key, subKey));
            list = l == null ? new ArrayList<>() : new ArrayList<>(l);
        }
        for (ITUINotification n : list) n.onNotifyEvent(key, subKey, param);
    }

    public static synchronized void registerService(String serviceName, ITUIService service) {
        services.put(serviceName, service);
    }

    /** Calls a registered service; null when no service of that name is registered (e.g. no call kit). */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service;
        synchronized (TUICore.class) {
            service = services.get(serviceName);
        }
        return service == null ? null : service.onCall(method, param);
    }
}
