/*
 * Builds PSI references for a DOM string value and supplies what they resolve to. Inside a mapper
 * the whole value is one reference, matched against the databaseIdProvider property values of the
 * project's config files; elsewhere each ${name} placeholder gets its own reference, matched
 * against entries from every ConfigSource. collectReferences passes this provider into each
 * ElementRangeReference, while getKeys and findElements rebuild the declaration map on every call,
 * so no state is cached.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.ElementManipulators;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.xml.XmlElement;
import com.intellij.util.xml.DomFileElement;
import com.intellij.util.xml.DomService;
import com.intellij.util.xml.DomUtil;
import com.intellij.util.xml.GenericDomValue;
import com.s7.mybatis.implicit.ConfigSource;
import com.s7.mybatis.xml.config.DatabaseIdProvider;
import com.s7.mybatis.xml.config.MyBatisConfig;
import com.s7.mybatis.xml.config.PropertyElement;
import com.s7.mybatis.xml.mapper.elements.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Links a value to the declarations it names: a mapper's databaseId to the database ids of the
 * project's configs' databaseIdProvider, each ${name} in a config value to the properties of every config source.
 */
public class MapperElementProvider {
    /**
     * Group 1 is the text between ${ and the first closing brace, possibly empty; a.${x}.${y}
     * yields x and y.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]*)}");
    /**
     * The DOM value both read for text and used to find the enclosing mapper and project.
     */
    private final GenericDomValue<String> value;

    public MapperElementProvider(GenericDomValue<String> value) {
        this.value = value;
    }

    /**
     * Deciding both the reference shape and which declarations count; the search includes the
     * value itself.
     */
    private boolean isDatabaseId() {
        return value.getParentOfType(Mapper.class, false) != null;
    }

    PsiReference[] collectReferences() {
        XmlElement host = DomUtil.getValueElement(value);
        String text = value.getStringValue();
        // Values with no XML host or no text get no references.
        if (host == null || text == null) {
            return PsiReference.EMPTY_ARRAY;
        }
        // Start of the value text within the host, e.g. past an attribute's opening quote, so
        // ranges line up with the source.
        int offset = ElementManipulators.getOffsetInElement(host);
        if (isDatabaseId()) {
            // Example: a databaseId value mysql gives one reference spanning all five characters,
            // keyed mysql.
            return new PsiReference[]{new ElementRangeReference(host, TextRange.from(offset, text.length()), this, text)};
        }
        List<PsiReference> references = new ArrayList<>();
        for (Matcher m = PLACEHOLDER.matcher(text); m.find(); ) {
            // Ranges cover only the name inside the braces: for ${db.url} at offset 1, group 1
            // runs from 2 to 8, giving range 3 to 9 and key db.url.
            references.add(new ElementRangeReference(host, new TextRange(offset + m.start(1), offset + m.end(1)), this, m.group(1)));
        }
        // Text with no placeholder yields an empty array.
        return references.toArray(PsiReference.EMPTY_ARRAY);
    }

    /**
     * Keys for completion, in the order the declarations were found.
     */
    Collection<String> getKeys() {
        return declarations().keySet();
    }

    /**
     * An unknown key resolves to an empty list rather than null.
     */
    Collection<? extends PsiElement> findElements(String key) {
        return declarations().getOrDefault(key, Collections.emptyList());
    }

    private Map<String, List<PsiElement>> declarations() {
        // Insertion order is kept, and one key may map to several declarations, e.g. the same
        // database id in two config files.
        Map<String, List<PsiElement>> map = new LinkedHashMap<>();
        // Without an XML element there is no project, so the map stays empty.
        Project project = value.getXmlElement() == null ? null : value.getXmlElement().getProject();
        if (isDatabaseId()) {
            List<DomFileElement<MyBatisConfig>> configs = project == null ? Collections.emptyList()
                    : DomService.getInstance().getFileElements(MyBatisConfig.class, project, GlobalSearchScope.allScope(project));
            for (DomFileElement<MyBatisConfig> config : configs) {
                DatabaseIdProvider provider = config.getRootElement().getDatabaseIdProvider();
                // Configs without a provider contribute nothing.
                for (PropertyElement property : provider == null ? Collections.<PropertyElement>emptyList() : provider.getProperties()) {
                    // The id is the property's value attribute, not its name, and the declaration
                    // target is that attribute's value element.
                    add(map, property.getValueAttribute().getStringValue(), property.getValueAttribute().getXmlAttributeValue());
                }
            }
        } else if (project != null) {
            // Sources returning null are skipped; the remaining entries are flattened and keyed by
            // each entry's name.
            ConfigSource.all().map(source -> source.findEntries(project)).filter(Objects::nonNull).flatMap(entries -> entries)
                    .forEach(child -> add(map, child.getName(), child.getNameElement()));
        }
        return map;
    }

    private static void add(Map<String, List<PsiElement>> map, String key, PsiElement element) {
        // Entries lacking a key or a target element are dropped silently; repeats of a key append
        // to its list.
        if (key != null && element != null) {
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(element);
        }
    }
}
