/*
 * DOM view of a typeHandlers element that holds individual typeHandler tags and package tags in
 * two separate lists.
 */
package com.s7.mybatis.xml.config;

import com.intellij.util.xml.SubTagList;

import java.util.List;

public interface TypeHandlersElement extends ConfigElement {

    @SubTagList("typeHandler")
    List<TypeHandlerElement> getTypeHandlers();

    @SubTagList("package")
    List<PackageMapping> getPackages();
}
