/*
 * Registers the picture-selection screen as the single route of group pic, keyed by
 * /pic/route/pic.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaltabex.lib_pictureselect.ui.PictureSelectActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group pic, in the form arouter-compiler generates. */
public class ARouter$$Group$$pic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The first path segment, the group argument and the root's key all read pic, and they must
    // stay equal for a lookup by group to find this table.
    atlas.put("/pic/route/pic", RouteMeta.build(RouteType.ACTIVITY, PictureSelectActivity.class, "/pic/route/pic", "pic", null, -1, -2147483648));
  }
}
