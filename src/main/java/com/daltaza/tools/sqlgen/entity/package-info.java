/**
 * Binds the entity classes to one XML namespace with qualified element names.
 */
@XmlSchema(namespace = "http://www.vendor.example/sqlgen", elementFormDefault = XmlNsForm.QUALIFIED)
package com.daltaza.tools.sqlgen.entity;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
