package com.s7.mybatis.xml.mapper.elements;

import com.intellij.util.xml.SubTagList;

import java.util.List;

/**
 * <discriminator />
 */
public interface DiscriminatorElement extends MapperBaseElement, ColumnAware, ResultMappingElement {

    /*
     * SubTags
     */

    @SubTagList("case")
    List<CaseElement> getCases();

}
