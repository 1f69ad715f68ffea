package com.daltaza.util;

import java.io.InputStream;

import javax.xml.bind.JAXBContext;

/**
 *  XML工具。
 */
public class XmlUtil {

	/**
	 * Unmarshals the stream with a JAXBContext made from the given class.
	 */
	public static Object unmarshall(Class<?> clazz, InputStream is) throws Exception {
		try (InputStream in = is) {
			return JAXBContext.newInstance(clazz).createUnmarshaller().unmarshal(in);
		}
	}
}
