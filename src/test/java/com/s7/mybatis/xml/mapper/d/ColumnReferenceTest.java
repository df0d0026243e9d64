/*
 * Checks column references: a value completes from, and resolves to, a column of the closest table
 * defined in the project's schema file.
 */
package com.s7.mybatis.xml.mapper.d;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static runner.Runner.run;

class ColumnReferenceTest {
    static final Path P = Path.of("src/test/resources/columns");

    @Test
    void columnsOfTheClosestTable() throws Exception {
        assertEquals(List.of("id", "user_name"), run(P, "complete", "c/M.xml:2:47"));
        assertEquals(List.of("'user_name' -> Column 'user_name' @ schema.sql:1"), run(P, "resolve", "c/M.xml:2:47"));
        assertEquals(List.of("id", "city"), run(P, "complete", "c/M.xml:3:58"));
        assertEquals(List.of("'city' -> Column 'city' @ schema.sql:2"), run(P, "resolve", "c/M.xml:3:58"));
        // Rooted at c, the project does not contain the schema file, so no columns are offered.
        assertEquals(List.of(), run(P.resolve("c"), "complete", "M.xml:3:58"));
        // Without a table, the value resolves only to itself.
        assertEquals(List.of("'city' -> value 'city' @ M.xml:3"), run(P.resolve("c"), "resolve", "M.xml:3:58"));
    }
}
