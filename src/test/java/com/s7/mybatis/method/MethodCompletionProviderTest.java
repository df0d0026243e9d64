/*
 * Checks name completion inside SQL strings in mapper Java code. In an annotated method's string,
 * its parameter names come first, then MyBatis's built-in names. A string outside any method gets
 * nothing.
 */
package com.s7.mybatis.method;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static runner.Runner.run;

class MethodCompletionProviderTest {
    static final Path P = Path.of("src/test/resources/ognl");

    @Test
    void namesInsideSqlOfAnnotatedMethodOnly() throws Exception {
        assertEquals(List.of("id", "n", "_parameter", "_databaseId"), run(P, "complete", "p/UserMapper.java:7:43"));
        // no method encloses the string
        assertEquals(List.of(), run(P, "complete", "p/UserMapper.java:9:21"));
    }
}
