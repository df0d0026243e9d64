/*
 * DOM view of a properties element that exposes its nested property tags as a list of property
 * elements.
 */
package com.s7.mybatis.xml.config;

import com.intellij.util.xml.SubTagList;
import com.s7.mybatis.xml.MybatisDomElement;

import java.util.List;

public interface PropertiesElement extends MybatisDomElement {

    @SubTagList("property")
    List<PropertyElement> getProperties();
}
