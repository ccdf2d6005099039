/*
 * Locates the folder where finished works are written and read back.
 */
package com.ll.module_draw.util;

import android.os.Environment;

import java.io.File;

public class FileUtil {

    /**
     * The folder of the saved works, made when missing; ends in a separator so a file name can be
     * appended.
     */
    public static String getLinmoPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "LinMo");
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
