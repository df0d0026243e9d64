/*
 * Models a constructor tag; idArg and arg children are exposed as separate lists with different
 * element types.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.SubTagList;

import java.util.List;

public interface ConstructorElement extends MapperBaseElement {

    @SubTagList("idArg")
    List<ConstructorArgument> getIdArgs();

    @SubTagList("arg")
    List<ArgElement> getArgs();

}
