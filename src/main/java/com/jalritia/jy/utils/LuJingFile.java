/*
 * Static constants: two short mode values, plus storage paths under the external storage DCIM
 * folder computed once when the class loads.
 */
package com.jalritia.jy.utils;

import android.os.Environment;

import java.io.File;

public class LuJingFile {



    public final static short MODE_ZUIRE = 3;
    public final static short MODE_ZUIXIN = 4;

    //缓存路径
    public static final String CACHEPATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "DCIM";

    //数据库路径
    public static final String DB_PATH = CACHEPATH + File.separator + "databases";
    /**
     * Both paths are subfolders of CACHEPATH; nothing here creates the directories.
     */
    public static final String IMAGE_PATH = CACHEPATH + File.separator + "images";



}
