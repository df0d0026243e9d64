/*
 * Checks the mapper XML index. It produces one line per mapper file, with ids grouped by element
 * kind and the offset of each definition.
 */
package com.s7.mybatis.xml.index;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static runner.Runner.run;

class MapperXmlIndexTest {
    @Test
    void indexListsIdsPerKindWithOffsets() throws Exception {
        List<String> lines = run(Path.of("src/test/resources/tags"), "index");
        // One line per indexed mapper file; this project has two.
        assertEquals(2, lines.size());
        // Parts are matched by substring, so the order of kinds within a line is not fixed by this
        // test.
        for (String part : List.of("a/AMapper.xml: {", "ResultMap={base=[105], full=[146]}", "Sql={cols=[35]}", "ParameterMap={pm=[63]}", "Select={find=[277]}"))
            assertTrue(lines.get(0).contains(part), part);
        for (String part : List.of("b/BMapper.xml: {", "ResultMap={m=[35]}", "Select={get=[98]}")) assertTrue(lines.get(1).contains(part), part);
    }
}
