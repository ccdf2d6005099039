/*
 * Fills ARouter's route map with the seven activity screens of group home, each keyed by its own
 * path string. ARouter$$Root$$app registers this class under the name home, and every path here
 * starts with /home/ to match. Map.put replaces an earlier entry with the same key, so loading
 * twice still leaves one entry per path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaltabex.module_home.ui.other.book.BookAddActivity;
import com.zaltabex.module_home.ui.other.book.BookInfoActivity;
import com.zaltabex.module_home.ui.other.book.BookMarkAddActivity;
import com.zaltabex.module_home.ui.other.library.LibraryActivity;
import com.zaltabex.module_home.ui.other.search.SearchActivity;
import com.zaltabex.module_home.ui.setting.SettingActivity;
import com.zaltabex.module_home.ui.wenan.WenanActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group home, in the form arouter-compiler generates. */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry repeats its key as the path argument and names home as its group. A new screen
    // needs a new, unused path, because a put with an existing key would silently replace the
    // earlier target activity.
    atlas.put("/home/route/BOOK_INFO_PAGE", RouteMeta.build(RouteType.ACTIVITY, BookInfoActivity.class, "/home/route/BOOK_INFO_PAGE", "home", null, -1, -2147483648));
    atlas.put("/home/route/SETTING_PAGE", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/home/route/SETTING_PAGE", "home", null, -1, -2147483648));
    atlas.put("/home/route/BOOK_MARK_ADD_PAGE", RouteMeta.build(RouteType.ACTIVITY, BookMarkAddActivity.class, "/home/route/BOOK_MARK_ADD_PAGE", "home", null, -1, -2147483648));
    atlas.put("/home/route/BOOK_LIBRARY_PAGE", RouteMeta.build(RouteType.ACTIVITY, LibraryActivity.class, "/home/route/BOOK_LIBRARY_PAGE", "home", null, -1, -2147483648));
    atlas.put("/home/route/BOOK_ADD_PAGE", RouteMeta.build(RouteType.ACTIVITY, BookAddActivity.class, "/home/route/BOOK_ADD_PAGE", "home", null, -1, -2147483648));
    atlas.put("/home/route/SEARCH_PAGE", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/route/SEARCH_PAGE", "home", null, -1, -2147483648));
    atlas.put("/home/route/WENAN_PAGE", RouteMeta.build(RouteType.ACTIVITY, WenanActivity.class, "/home/route/WENAN_PAGE", "home", null, -1, -2147483648));
  }
}
