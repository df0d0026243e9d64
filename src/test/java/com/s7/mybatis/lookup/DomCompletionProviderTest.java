package com.s7.mybatis.lookup;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static runner.Runner.run;

class DomCompletionProviderTest {
    static final Path P = Path.of("src/test/resources/ognl");

    @Test
    void namesInsideStatementExpressions() throws Exception {
        // bind, foreach item, @Param names
        assertEquals(List.of("pat", "i", "ids", "name", "_parameter", "_databaseId"), run(P, "complete", "p/UserMapper.xml:4:42"));
        // a lone parameter object: its name and fields
        assertEquals(List.of("user", "id", "name", "_parameter", "_databaseId"), run(P, "complete", "p/UserMapper.xml:6:25"));
        // outside any statement only MyBatis's built-in names remain
        assertEquals(List.of("_parameter", "_databaseId"), run(P, "complete", "p/UserMapper.xml:7:5"));
    }
}
