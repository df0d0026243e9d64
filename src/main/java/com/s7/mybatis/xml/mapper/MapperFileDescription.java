/*
 * Tells the DOM framework to read mapper files through the Mapper interface and supplies the
 * annotator run over their elements.
 */
package com.s7.mybatis.xml.mapper;

import com.intellij.util.xml.DomFileDescription;
import com.intellij.util.xml.highlighting.DomElementsAnnotator;
import com.s7.mybatis.xml.mapper.annotator.InterfaceValueAnnotator;
import com.s7.mybatis.xml.mapper.elements.Mapper;

/**
 * Mapper XML files: those whose root tag is mapper.
 */
public class MapperFileDescription extends DomFileDescription<Mapper> {
    public MapperFileDescription() {
        super(Mapper.class, "mapper");
    }

    @Override
    public DomElementsAnnotator createAnnotator() {
        // A new InterfaceValueAnnotator is created on each call to annotate elements of these
        // files.
        return new InterfaceValueAnnotator();
    }
}
