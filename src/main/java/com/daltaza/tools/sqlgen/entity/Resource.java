package com.daltaza.tools.sqlgen.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields bind directly to the sql and template child elements; the empty propOrder accepts them in
 * any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resource", propOrder = {

})
public class Resource {

	// required only shapes a generated schema; a missing element leaves the field null.
	@XmlElement(required = true)
	protected String sql;
	@XmlElement(required = true)
	protected String template;


	/**
	 * 获取sql属性的值。SQL查询语句
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getSql() {
		return sql;
	}

	/**
	 * 设置sql属性的值。SQL查询语句
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setSql(String value) {
		this.sql = value;
	}

	/**
	 * 获取template属性的值。Freemarker基于字符串的模板
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getTemplate() {
		return template;
	}

	/**
	 * 设置template属性的值。Freemarker基于字符串的模板
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setTemplate(String value) {
		this.template = value;
	}

}
