/*
 * Stand-in for the plotting library's resource loader (org.opensourcephysics.tools), see README:
 * finds a program's files through search paths, each a class-path folder or, in an applet, a URL
 * prefix.
 */
package org.opensourcephysics.tools;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResourceLoader {
  private static final List<String> searchPaths = new CopyOnWriteArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The first search path that holds the file, as a URL; null when none does. */
  public static URL findResource(String name) {
    for (String path : searchPaths) {
      if (!path.contains(":/")) {
        URL url = ResourceLoader.class.getClassLoader().getResource(path + name);
        if (url != null) return url;
        continue;
      }
      try {
        URL url = new URL(path + name.replace(" ", "%20"));
        try (InputStream in = url.openStream()) {
          return url;
        }
      } catch (IOException absent) {
        // not under this prefix
      }
    }
    return null;
  }
}
