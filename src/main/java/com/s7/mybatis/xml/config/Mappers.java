/*
 * Models the mappers element as two separate lists: single mapper entries and package tags.
 */
package com.s7.mybatis.xml.config;

import com.intellij.util.xml.SubTagList;

import java.util.List;

public interface Mappers extends ConfigElement {
    @SubTagList("mapper")
    List<MapperEntry> getMappers();

    @SubTagList("package")
    List<PackageMapping> getPackages();
}
