/*
 * Models a choose tag: any number of when children plus an optional otherwise child, read through
 * DOM sub-tag mappings.
 */
package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.SubTag;
import com.intellij.util.xml.SubTagList;

import java.util.List;

public interface ChooseElement extends MapperBaseElement {
    @SubTagList("when")
    List<WhenElement> getWhenList();

    @SubTag("otherwise")
    SharedElement getOtherwise();
}
