/*
 * Registers the privacy settings screen as the only route of group PermissionCenter.
 * ARouter$$Root$$app points at this class under that same group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaltabex.libbasecoreui.ui.PrivacySettingActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group PermissionCenter, in the form arouter-compiler generates. */
public class ARouter$$Group$$PermissionCenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key, the path argument and the group argument must stay in step with the root entry,
    // or a lookup by this path cannot reach this table.
    atlas.put("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, PrivacySettingActivity.class, "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY", "PermissionCenter", null, -1, -2147483648));
  }
}
