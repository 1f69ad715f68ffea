package com.daltaza.util;

import java.io.StringWriter;
import java.util.Map;

import freemarker.template.Configuration;
import freemarker.template.Template;

/**
 *  Freemarker工具。
 */
public class FreemarkUtil {

	private static final Configuration cfg = new Configuration(Configuration.VERSION_2_3_34);

	/**
	 * Renders the string template with the map as its data model.
	 */
	public static String parseByStringTemplate(Map dataMap, String template) throws Exception {
		StringWriter out = new StringWriter();
		new Template("template", template, cfg).process(dataMap, out);
		return out.toString();
	}
}
