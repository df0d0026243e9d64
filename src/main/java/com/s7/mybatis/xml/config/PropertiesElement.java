package com.s7.mybatis.xml.config;

import com.intellij.util.xml.SubTagList;
import com.s7.mybatis.xml.DomElement2;

import java.util.List;

public interface PropertiesElement extends DomElement2 {

    @SubTagList("property")
    List<PropertyElement> getProperties();
}
