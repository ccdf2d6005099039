/*
 * Robolectric shadow for ARouter.init that calls the real init through the reflector and then
 * overwrites the static context fields kept by _ARouter and LogisticsCenter with the Application
 * passed in. Without those two writes, code that reads those fields would keep the Application of
 * the test that first started ARouter.
 */
package com.kybook.yuedu;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The host's part of ARouter's start: a device starts one Application per process, Robolectric one
 * per test while ARouter initialises once per class loader, so each new Application is handed on.
 */
@Implements(ARouter.class)
public class ShadowARouter {
    @Implementation
    protected static void init(Application application) {
        // hand each test's Application to ARouter after its one-time start
        reflector(ARouterReflector.class).init(application);
        // _ARouter is loaded by name through ARouter's own class loader rather than referenced
        // directly; its static mContext is then replaced.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(ARouter.class.getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter"), "mContext", application);
        // LogisticsCenter keeps a separate static mContext, so it is replaced as well.
        ReflectionHelpers.setStaticField(LogisticsCenter.class, "mContext", application);
    }

    @ForType(ARouter.class)
    interface ARouterReflector {
        @Static
        @Direct
        void init(Application application);
    }
}
