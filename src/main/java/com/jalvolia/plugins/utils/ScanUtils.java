package com.jalvolia.plugins.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Finds entity classes by the .java files that lie in a package's source folder.
 */
public class ScanUtils {

	/**
	 * Lists the classes whose sources lie in the folder of a package.
	 * @param srcRoot source root; blank means the working directory
	 * @param packageName package to scan, eg. com.acme.model
	 * @param recursive whether sub-folders are read as sub-packages
	 * @return fully qualified class names, eg. com.acme.model.User; empty when the folder does not exist
	 */
	public static List<String> scanPackageClasses(String srcRoot, String packageName, boolean recursive) {
		// Only file names are read here; nothing is compiled or loaded.
		String packagePath = packageName.replace('.', '/');
		if (StringUtils.isNotBlank(srcRoot)) {
			// A srcRoot ending in / gives a double slash, which File collapses.
			packagePath = srcRoot.concat("/").concat(packagePath);
		}
		List<String> classes = new ArrayList<String>();
		scanFolder(new File(packagePath), packageName, recursive, classes);
		return classes;
	}

	private static void scanFolder(File folder, String packageName, boolean recursive, List<String> classes) {
		File[] files = folder.listFiles();
		// Null when the folder is missing or unreadable, so the result stays empty.
		if (null == files) {
			return;
		}
		// Sorted so the class order does not depend on the file system.
		Arrays.sort(files);
		for (File file : files) {
			String name = file.getName();
			if (file.isDirectory()) {
				if (recursive) {
					scanFolder(file, packageName.concat(".").concat(name), recursive, classes);
				}
			} else if (name.endsWith(".java")) {
				// eg. Account.java in com.acme gives com.acme.Account.
				classes.add(packageName.concat(".").concat(name.substring(0, name.length() - ".java".length())));
			}
		}
	}
}
