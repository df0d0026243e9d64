/*
 * Checks that a namespace resolves to its class, and that a namespace naming a class that is not
 * an interface is reported.
 */
package com.s7.mybatis.xml.mapper.elements;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static runner.Runner.run;

class NamespaceConverterTest {
    static final Path IDS = Path.of("src/test/resources/ids");

    @Test
    void namespaceResolvesToClassAndNonInterfaceIsReported() throws Exception {
        assertEquals(List.of("'UserMapper' -> class a.UserMapper"), run(IDS, "resolve", "a/UserMapper.xml:1:24"));
        assertEquals(List.of("a/Plain.xml:1 ERROR '\"a.Plain\"': "), run(IDS, "inspect", "a/Plain.xml"));
    }
}
