package com.daltaza.tools.sqlgen.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"resource"
})
@XmlRootElement(name = "resources")
public class Resources {

	// Each resource child element is added to this list in document order.
	@XmlElement(required = true)
	protected List<Resource> resource;
	@XmlAttribute(name = "filePath", required = true)
	protected String filePath;
	// Boxed so an absent attribute stays null, which isIsEndSql reads as true.
	@XmlAttribute(name = "isEndSql")
	protected Boolean isEndSql;

	/**
	 * Gets the value of the resource property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is no <CODE>set</CODE> method for the resource property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getResource().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Resource }
	 * 
	 * 
	 */
	public List<Resource> getResource() {
		// Created on first access so callers never see null; a file with no resource elements
		// yields an empty list, and genSql then writes only the commit line.
		if (resource == null) {
			resource = new ArrayList<Resource>();
		}
		return this.resource;
	}

	/**
	 * 获取filePath属性的值。SQL文件输出的地址
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFilePath() {
		return filePath;
	}

	/**
	 * 设置filePath属性的值。SQL文件输出的地址
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFilePath(String value) {
		this.filePath = value;
	}

	/**
	 * 获取isEndSql属性的值。自动追加commit语句，未设置时默认为true。
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public boolean isIsEndSql() {
		// Only an explicit isEndSql="false" suppresses the trailing commit.
		if(isEndSql==null){
			return true;
		}
		return isEndSql;
	}

	/**
	 * 设置isEndSql属性的值。自动追加commit语句。
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setIsEndSql(Boolean value) {
		this.isEndSql = value;
	}

}
