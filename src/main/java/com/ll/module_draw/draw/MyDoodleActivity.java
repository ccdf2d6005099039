/*
 * Reuses the library's DoodleActivity, pointing its storage path at the same folder LinMoActivity
 * saves into, and shows a long toast after each save.
 */
package com.ll.module_draw.draw;

import android.content.Context;
import android.content.Intent;

import cn.hzw.doodle.DoodleActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.ll.module_draw.util.FileUtil;

public class MyDoodleActivity extends DoodleActivity {
    @Override
    protected String getMyPath() {
        return FileUtil.getLinmoPath();
    }

    @Override
    protected void onSave() {
        // The toast appears only after the parent's onSave has returned.
        super.onSave();
        ToastUtils.showLong("已保存作品到相册");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, MyDoodleActivity.class));
    }
}
