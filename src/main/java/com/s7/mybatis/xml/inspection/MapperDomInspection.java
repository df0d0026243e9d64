/*
 * DOM inspection that runs the shared MybatisDomInspection checks with Mapper as the root element
 * type.
 */
package com.s7.mybatis.xml.inspection;

import com.s7.mybatis.xml.inspection2.MybatisDomInspection;
import com.s7.mybatis.xml.mapper.elements.Mapper;

public class MapperDomInspection extends MybatisDomInspection<Mapper> {
    public MapperDomInspection() {
        super(Mapper.class);
    }
}
