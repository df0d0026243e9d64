/*
 * Widens ElementTargetFinder's bind lookup from one element to a whole mapper: getBinds walks
 * every tag below the mapper tag and keeps those whose DOM element is a bind.
 */
package com.s7.mybatis.lookup;

import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.psi.xml.XmlTag;
import com.intellij.util.xml.DomUtil;
import com.s7.mybatis.xml.mapper.elements.BindElement;
import com.s7.mybatis.xml.mapper.elements.Mapper;

import java.util.stream.Stream;

/**
 * Inside a sql fragment, which any statement may include: the bind names of the whole mapper.
 */
class MapperTargetFinder extends ElementTargetFinder {

    private final Mapper mapper;

    MapperTargetFinder(Mapper mapper) {
        super(mapper, false);
        this.mapper = mapper;
    }

    @Override
    protected Stream<BindElement> getBinds() {
        final XmlTag tag = mapper.getXmlTag();
        // A mapper without an XML tag yields an empty stream; findChildrenOfType searches all
        // depths, not only direct children.
        return tag == null ? Stream.empty() : PsiTreeUtil.findChildrenOfType(tag, XmlTag.class).stream()
                .map(DomUtil::getDomElement).filter(BindElement.class::isInstance).map(BindElement.class::cast);
    }
}
