/*
 * Fills a WenanActivity's title field from the launching intent's "title" string extra when the
 * activity is injected.
 */
package com.zaltabex.module_home.ui.wenan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WenanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WenanActivity target = (WenanActivity) object;
    // With no extras bundle, or no "title" key in it, the field keeps its current value.
    target.title = target.getIntent().getExtras() == null ? target.title : target.getIntent().getExtras().getString("title", target.title);
  }
}
