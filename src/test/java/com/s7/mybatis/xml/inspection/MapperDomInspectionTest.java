/*
 * Checks that the inspection reports each problem in a faulty mapper exactly once and nothing for
 * a correct one.
 */
package com.s7.mybatis.xml.inspection;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static runner.Runner.run;

class MapperDomInspectionTest {
    static final Path CHECKS = Path.of("src/test/resources/checks");

    @Test
    void eachFaultReportedOnceAndCleanFileNothing() throws Exception {
        // Whole-list equality means any extra or duplicated report fails, as does a change in
        // order.
        assertEquals(List.of("a/Bad.xml:3 ERROR '\"VARCHR\"': Cannot convert 'VARCHR'",
                "a/Bad.xml:3 ERROR '\"a.User\"': ",
                "a/Bad.xml:5 ERROR '\"rr\"': Cannot resolve symbol 'rr'",
                "a/Bad.xml:5 ERROR '\"0\"': ",
                "a/Bad.xml:5 ERROR '\" \"': Cannot convert ' '",
                "a/Bad.xml:6 ERROR '<foreach item=\"i\">#{i}</foreach>': Required attribute 'collection' is missing"), run(CHECKS, "inspect", "a/Bad.xml"));
        assertEquals(List.of(), run(CHECKS, "inspect", "a/Good.xml"));
    }
}
