/*
 * Checks references from tag attributes to resultMap, select, parameterMap and sql ids. They
 * resolve within one mapper file and across files. Completion is covered too, as is the report of
 * an unknown id.
 */
package com.s7.mybatis.xml.mapper.converters;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static runner.Runner.run;

class TagReferenceConverterTest {
    static final Path TAGS = Path.of("src/test/resources/tags");

    @Test
    void tagReferencesResolveInThisAndOtherMapperFiles() throws Exception {
        assertEquals(List.of("'base' -> value 'base' @ a/AMapper.xml:4"), run(TAGS, "resolve", "a/AMapper.xml:5:49"));
        // A select reference into another mapper resolves to the Java method behind the statement,
        // not the XML tag.
        assertEquals(List.of("'get' -> method b.BMapper#get(0 params)"), run(TAGS, "resolve", "a/AMapper.xml:6:53"));
        assertEquals(List.of("'full' -> value 'full' @ a/AMapper.xml:5"), run(TAGS, "resolve", "a/AMapper.xml:8:34"));
        assertEquals(List.of("'pm' -> value 'pm' @ a/AMapper.xml:3"), run(TAGS, "resolve", "a/AMapper.xml:8:54"));
        assertEquals(List.of("'cols' -> value 'cols' @ a/AMapper.xml:2"), run(TAGS, "resolve", "a/AMapper.xml:8:81"));
        // From BMapper, ids defined in AMapper resolve to AMapper's tags.
        assertEquals(List.of("'base' -> value 'base' @ a/AMapper.xml:4"), run(TAGS, "resolve", "b/BMapper.xml:2:56"));
        assertEquals(List.of("'cols' -> value 'cols' @ a/AMapper.xml:2"), run(TAGS, "resolve", "b/BMapper.xml:3:71"));
        // Completion lists the local ids first, then the mapper classes.
        assertEquals(List.of("base", "full", "AMapper a.AMapper", "BMapper b.BMapper"), run(TAGS, "complete", "a/AMapper.xml:8:34"));
        assertEquals(List.of("b/BMapper.xml:3 ERROR '\"fll\"': Cannot resolve symbol 'fll'"), run(TAGS, "inspect", "b/BMapper.xml"));
    }
}
