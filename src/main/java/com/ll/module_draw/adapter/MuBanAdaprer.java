/*
 * Binds each LinMuBean to a row of the layout given at construction, using BaseQuickAdapter's
 * helper to fill the image and title views.
 */
package com.ll.module_draw.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ll.module_draw.R;
import com.ll.module_draw.bean.LinMuBean;

import java.util.List;

public class MuBanAdaprer extends BaseQuickAdapter<LinMuBean, BaseViewHolder> {

        public MuBanAdaprer(int layoutResId, List<LinMuBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LinMuBean item) {
            // The layout must contain views with ids iv_image and tv_title.
            helper.setImageResource(R.id.iv_image,item.getIcon())
                    .setText(R.id.tv_title,item.getName());
        }
    }
