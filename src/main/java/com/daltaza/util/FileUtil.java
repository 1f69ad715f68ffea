package com.daltaza.util;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 *  文件工具。
 */
public class FileUtil {

	/**
	 * Writes the text to the path in UTF-8.
	 */
	public static void writeFile(String path, String text) throws Exception {
		Files.writeString(Paths.get(path), text, StandardCharsets.UTF_8);
	}
}
