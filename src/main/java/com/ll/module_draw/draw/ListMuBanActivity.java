/*
 * Shows the templates from DataProvider in a four-column grid through MuBanAdaprer. A tap passes
 * the adapter position to LinMoActivity.show, which uses it to index the same DataProvider list,
 * so grid order and list order have to match. The right title button opens the "my works" screen.
 */
package com.ll.module_draw.draw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ll.module_draw.R;
import com.ll.module_draw.activity.TopTitleBarActivity;
import com.ll.module_draw.adapter.MuBanAdaprer;
import com.ll.module_draw.bean.LinMuBean;
import com.ll.module_draw.model.DataProvider;

import java.util.List;

public class ListMuBanActivity extends TopTitleBarActivity {
    RecyclerView mRecyclerView;
    List<LinMuBean> linMuBeans;


    public static void show(Context context) {
        context.startActivity(new Intent(context, ListMuBanActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(manager);
        linMuBeans = DataProvider.getLinMuBeans();
        MuBanAdaprer muBanAdapter = new MuBanAdaprer(R.layout.item_linmu, linMuBeans);
        mRecyclerView.setAdapter(muBanAdapter);
        muBanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is valid in LinMoActivity only because both screens read the same
                // list in the same order.
                LinMoActivity.show(ListMuBanActivity.this, position);
            }
        });
        showRightView(true);
        setRightViewText("我的作品");
    }

    @Override
    protected void onClickRightView() {
        super.onClickRightView();
        // An empty type string is passed; LocalZuoPinActivity stores it but nothing shown here
        // branches on it.
        LocalZuoPinActivity.show(this, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_muban_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String getTitleContent() {
        return "绘画模版";
    }
}
