/*
 * Checks the packaged app file target/snake.ap_ against generated constants by running aapt2 on it
 * and searching its text output, so aapt2 must be on the path.
 */
package com.dorveren.snake;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class PackageTest {
  static String dump(String what) throws Exception {
    Process p = new ProcessBuilder("aapt2", "dump", what, "target/snake.ap_").start();
    // The \A delimiter makes next() return the whole output as one token; empty output throws
    // instead.
    return new Scanner(p.getInputStream()).useDelimiter("\\A").next();
  }

  @Test
  public void everyIdOfRNamesItsResource() throws Exception {
    String resources = dump("resources");
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        String line = String.format("resource 0x%08x %s/%s", field.getInt(null),
            type.getSimpleName(), field.getName());
        // Names with dots become underscores in R fields, so the dotted form is also accepted.
        assertTrue(line, resources.contains(line + "\n")
            || resources.contains(line.replace('_', '.') + "\n"));
      }
    }
  }

  @Test
  public void manifestHasBuildConfigVersion() throws Exception {
    assertTrue(dump("badging").contains(String.format("name='%s' versionCode='%d' versionName='%s'",
        BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
  }
}
