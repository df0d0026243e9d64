/*
 * Visitor that, given an XML file whose root tag is mapper, sets the shared flag and records, per
 * element kind and id, the text offsets of its direct sub-tags into the shared map passed in.
 */
package com.s7.mybatis.xml.index;

import com.intellij.openapi.util.Ref;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.xml.XmlFile;
import com.intellij.psi.xml.XmlTag;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Records, for a mapper file, the offsets of its named top-level elements by kind and id; the ref
 * is set when the root tag is a mapper.
 */
class MapperIndexVisitor extends PsiElementVisitor {
    final MapperIndexer indexer;
    private final Ref<Boolean> found;
    /**
     * Kind, then id, then text offsets; tags sharing an id keep all their offsets.
     */
    private final Map<ElementType, Map<String, Set<Integer>>> data;

    MapperIndexVisitor(MapperIndexer indexer, Ref<Boolean> found, Map<ElementType, Map<String, Set<Integer>>> data) {
        this.indexer = indexer;
        this.found = found;
        this.data = data;
    }

    @Override
    public void visitElement(PsiElement element) {
        // Only an XmlFile is examined; any other element, or a file without a root tag, leaves
        // both flag and map untouched.
        XmlTag root = element instanceof XmlFile ? ((XmlFile) element).getRootTag() : null;
        if (root == null || !"mapper".equals(root.getName())) {
            return;
        }
        // Set even when the mapper has no indexable tags.
        found.set(true);
        for (XmlTag tag : root.getSubTags()) {
            String id = tag.getAttributeValue("id");
            // Kinds match tag names ignoring case, so resultMap goes under ResultMap; tags without
            // an id or of no listed kind are skipped, and nested tags are not visited. Two select
            // tags with id find add two offsets under Select and find.
            Stream.of(ElementType.values()).filter(type -> type.name().equalsIgnoreCase(tag.getName())).findFirst()
                    .filter(type -> id != null)
                    .ifPresent(type -> data.computeIfAbsent(type, t -> new HashMap<>()).computeIfAbsent(id, i -> new HashSet<>()).add(tag.getTextOffset()));
        }
    }
}
