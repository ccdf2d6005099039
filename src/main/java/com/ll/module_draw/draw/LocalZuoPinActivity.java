/*
 * Shows the "my works" screen with the layout from getLayoutId and the title from getTitleContent,
 * and keeps the type string from its launching intent.
 */
package com.ll.module_draw.draw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ll.module_draw.R;
import com.ll.module_draw.activity.TopTitleBarActivity;

/**
 * "My works" screen; its layout's f1 hosts LocalPicFragment, and it keeps the type extra passed by show.
 */
public class LocalZuoPinActivity extends TopTitleBarActivity {


    public static void show(Context context, String type) {
        Intent intent = new Intent(context, LocalZuoPinActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the intent has no "type" extra, which replaces the
        // empty-string default.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_zuopin;
    }

    @Override
    protected String getTitleContent() {
        return "我的作品";
    }


}
