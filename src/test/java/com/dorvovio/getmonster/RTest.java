/*
 * Runs aapt to regenerate R.java into target, then checks that every public field of each nested R
 * class appears there with the same hexadecimal id.
 */
package com.dorvovio.getmonster;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
	@Test
	public void aaptGivesEveryResourceTheIdThatRHolds() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "package", "-J", "target", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
				"-I", "/usr/share/android-framework-res/framework-res.apk").inheritIO().start();
		// A nonzero exit stops the test before target/R.java is read.
		assertEquals(0, aapt.waitFor());
		String made = Files.readString(Path.of("target/R.java"));
		for (Class<?> type : R.class.getClasses())
			for (Field field : type.getFields())
				assertTrue(field.getName(), made.contains(String.format(" %s=0x%08x;", field.getName(), field.getInt(null))));
	}
}
