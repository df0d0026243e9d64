/*
 * DOM view of a config element holding package and typeAlias sub-tags; the getters read each kind
 * as a list and each add method appends a new sub-tag of that kind.
 */
package com.s7.mybatis.xml.config;

import com.intellij.util.xml.SubTagList;

import java.util.List;

public interface TypeAliasesElement extends ConfigElement {

    @SubTagList("package")
    List<PackageMapping> getPackages();
    @SubTagList("typeAlias")
    List<TypeAliasElement> getTypeAliases();

    @SubTagList("package")
    PackageMapping addPackage();
    @SubTagList("typeAlias")
    TypeAliasElement addTypeAlias();
}
