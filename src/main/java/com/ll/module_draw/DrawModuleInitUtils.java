/*
 * Keeps the Application for the drawing module and opens both of its databases. init must run
 * before any AppDatabase.getInstance call, because Room is built with the context stored here.
 */
package com.ll.module_draw;

import android.app.Application;

import com.ll.module_draw.db.AppDatabase;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * 绘画模块初始化：保存 Application，初始化 DBFlow 与 Room 数据库
 */
public class DrawModuleInitUtils {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
        FlowManager.init(application);
        // Runs after sApplication is assigned, so the Room builder receives a non-null context.
        AppDatabase.getInstance();
    }

    public static Application getApplication() {
        return sApplication;
    }
}
