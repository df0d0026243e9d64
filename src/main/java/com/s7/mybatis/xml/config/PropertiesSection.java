/*
 * Models a MyBatis config element whose resource attribute resolves to files and whose property
 * sub-tags are name/value elements. getChildren merges both sources into one stream of Child
 * entries: inline property tags come first, then the properties read from each resource file,
 * wrapped as SoftPropertyHolder.
 */
package com.s7.mybatis.xml.config;

import com.intellij.lang.properties.psi.PropertiesFile;
import com.intellij.psi.PsiFile;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.SubTagList;
import com.s7.mybatis.implicit.Child;
import com.s7.mybatis.implicit.SoftPropertyHolder;

import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

/** The properties element: its property children and the properties of its resource file. */
public interface PropertiesSection extends ConfigElement {
    @Attribute("resource")
    @Convert(PropertiesFileConverter.class)
    GenericAttributeValue<Collection<PsiFile>> getResource();

    @SubTagList("property")
    List<NameValueElement> getProperties();

    default Stream<Child> getChildren() {
        Collection<PsiFile> files = getResource().getValue();
        // A null value means the resource resolved to nothing, so only inline properties remain;
        // resolved files that are not properties files are filtered out rather than cast.
        Stream<Child> fromFiles = files == null ? Stream.empty() : files.stream().filter(PropertiesFile.class::isInstance)
                .flatMap(f -> ((PropertiesFile) f).getProperties().stream()).map(SoftPropertyHolder::new);
        // Inline entries keep precedence in order; duplicates across the two sources are not
        // merged.
        return Stream.concat(getProperties().stream(), fromFiles);
    }
}
