/*
 * The replacement asks the test class loader for every class-path root that contains the package's
 * folder and collects the .class files lying directly in it as fully qualified names. Both
 * exploded directories and jars are read, and other URL protocols are skipped. Subpackages are
 * never descended into, and names found under several roots collapse into one entry of the set.
 */
package com.kybook.yuedu;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part of ARouter's start: on a device ARouter lists the route classes by scanning the
 * APK's dex files, which Robolectric has none of, so the classes of the package are listed from the
 * class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, final String packageName) throws Exception {
        Set<String> classNames = new HashSet<>();
        // Turns a package such as a.b.c into the resource path a/b/c that the class loader
        // resolves.
        String folder = packageName.replace('.', '/');
        // getResources yields one URL per root holding the folder, so routes split across several
        // build outputs or jars are all found.
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(folder);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // list() gives null when the path is not a readable directory, and that case is
                // treated as empty.
                String[] names = new File(url.toURI()).list();
                for (String name : names == null ? new String[0] : names) {
                    if (name.endsWith(".class")) {
                        // Strips the six characters of ".class", so Foo.class becomes
                        // packageName.Foo; nested classes such as Foo$1.class are kept as well.
                        classNames.add(packageName + "." + name.substring(0, name.length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                // The jar URL's connection yields the whole jar, so every entry is scanned and
                // filtered by path; the jar is closed after the scan.
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        // Keeps only entries directly in the folder: for a/b/c/X.class there is no
                        // slash after the a/b/c/ prefix, so indexOf returns -1, while
                        // a/b/c/d/Y.class is rejected.
                        if (name.startsWith(folder + "/") && name.endsWith(".class") && name.indexOf('/', folder.length() + 1) < 0) {
                            // An entry a/b/c/X.class becomes a.b.c.X.
                            classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return classNames;
    }
}
