/*
 * Used by JAXB to create the Resources and Resource objects when it unmarshals the config.
 */
package com.daltaza.tools.sqlgen.entity;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public Resources createResources() {
		return new Resources();
	}


	public Resource createResource() {
		return new Resource();
	}

}
