/*
 * Stands in for DexFile under Robolectric. Listing a dex's entries returns the class names found
 * under the ARouter routes package on the test class path, whether it sits in directories or in
 * jars. The constructor and close do nothing, so every instance returns the same list whatever
 * file name it was given.
 */
package com.dalnetra.platform;

import dalvik.system.DexFile;
import java.io.File;
import java.net.URL;
import java.util.*;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The host's part: Robolectric runs no dex, so this lists the route classes that ARouter looks for on the class path. */
@Implements(DexFile.class)
public class ShadowDexFile {
    @Implementation protected void __constructor__(String fileName) {}

    @Implementation public Enumeration<String> entries() throws Exception {
        List<String> names = new ArrayList<>();
        String pkg = "com/alibaba/android/arouter/routes";
        for (URL u : Collections.list(getClass().getClassLoader().getResources(pkg))) {
            if ("file".equals(u.getProtocol())) {
                for (String f : new File(u.toURI()).list()) names.add(pkg.replace('/', '.') + "." + f.replace(".class", ""));
            } else if ("jar".equals(u.getProtocol())) {
                // Cuts the jar's file path out of a URL path such as file:/x/app.jar!/com/...: it
                // skips the 5-character "file:" prefix and stops at the '!'.
                String jar = u.getPath().substring(5, u.getPath().indexOf('!'));
                for (java.util.jar.JarEntry e : Collections.list(new java.util.jar.JarFile(jar).entries()))
                    if (e.getName().startsWith(pkg + "/") && e.getName().endsWith(".class")) names.add(e.getName().replace('/', '.').replace(".class", ""));
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation public void close() {}
}
