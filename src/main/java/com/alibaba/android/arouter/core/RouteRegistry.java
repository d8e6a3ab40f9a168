package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads the generated route indexes into ARouter's warehouse before ARouter.init, which is what the
 * arouter-register build plugin injects into LogisticsCenter.loadRouterMap(). ARouter's own dex scan
 * finds nothing when the app does not run from a dex file. It lives in ARouter's package because
 * Warehouse is package-private. Registering twice is a no-op, as ARouter keeps its state static.
 */
public final class RouteRegistry {
    private static final Set<Class<?>> registered = new HashSet<>();

    private RouteRegistry() {
    }

    public static synchronized void register(Object... indexes) {
        for (Object index : indexes) {
            if (!registered.add(index.getClass())) continue;
            if (index instanceof IRouteRoot) ((IRouteRoot) index).loadInto(Warehouse.groupsIndex);
            else if (index instanceof IProviderGroup) ((IProviderGroup) index).loadInto(Warehouse.providersIndex);
            else if (index instanceof IInterceptorGroup) ((IInterceptorGroup) index).loadInto(Warehouse.interceptorsIndex);
        }
    }
}
