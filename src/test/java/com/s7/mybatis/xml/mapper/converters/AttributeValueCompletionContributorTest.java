/*
 * Checks that completing a jdbcType value offers exactly the 41 JDBC type names and nothing else.
 */
package com.s7.mybatis.xml.mapper.converters;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static runner.Runner.run;

class AttributeValueCompletionContributorTest {
    @Test
    void jdbcTypeCompletesTheJdbcTypeNamesOnly() throws Exception {
        List<String> items = run(Path.of("src/test/resources/checks"), "complete", "a/Good.xml:3:43");
        assertEquals(41, items.size());
        assertEquals(List.of("ARRAY", "BIT"), items.subList(0, 2));
        assertEquals("TIMESTAMP_WITH_TIMEZONE", items.get(40));
    }
}
