/*
 * Maps each route group name to the class that holds that group's routes, so ARouter can find a
 * group's table by name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route root of the app, in the form arouter-compiler generates: one entry per route group. */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Keys are compared as exact strings, so each must equal, case included, the group argument
    // used inside its group class.
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("pic", ARouter$$Group$$pic.class);
    routes.put("PermissionCenter", ARouter$$Group$$PermissionCenter.class);
  }
}
