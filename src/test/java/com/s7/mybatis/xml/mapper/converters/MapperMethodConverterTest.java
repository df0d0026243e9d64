/*
 * Checks statement ids against the namespace interface. An id resolves to the method of that name,
 * and completion lists each method with its parameters. A misspelt id is the only problem
 * reported.
 */
package com.s7.mybatis.xml.mapper.converters;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static runner.Runner.run;

class MapperMethodConverterTest {
    static final Path IDS = Path.of("src/test/resources/ids");

    @Test
    void statementIdsResolveCompleteAndMisspeltOneIsReported() throws Exception {
        assertEquals(List.of("'findById' -> method a.UserMapper#findById(1 params)"), run(IDS, "resolve", "a/UserMapper.xml:2:17"));
        assertEquals(List.of("'save' -> method a.UserMapper#save(1 params)"), run(IDS, "resolve", "a/UserMapper.xml:4:17"));
        // Each entry shows the name and parameter list, e.g. "save (String name)".
        assertEquals(List.of("findById (long id)", "save (String name)"), run(IDS, "complete", "a/UserMapper.xml:5:17"));
        assertEquals(List.of("a/UserMapper.xml:5 ERROR '\"sav\"': "), run(IDS, "inspect", "a/UserMapper.xml"));
    }
}
