/*
 * Checks that Java members named by the mapper XML count as implicitly used. A mapper method the
 * XML never names stays unused.
 */
package com.s7.mybatis.implicit;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static runner.Runner.run;

class MybatisImplicitUsageProviderTest {
    static final Path P = Path.of("src/test/resources/javaside");

    @Test
    void membersMapperXmlRefersToAreUsed() throws Exception {
        assertEquals(List.of("u/PetMapper.xml:3 \"find\"", "searched words: [find]", "implicitly used"), run(P, "usages", "u.PetMapper#find"));
        // Only the fourth output line is checked; for the getter it holds the verdict.
        assertEquals("implicitly used", run(P, "usages", "u.Pet#getName").get(3));
        assertEquals(List.of("searched words: [unused]", "not used"), run(P, "usages", "u.PetMapper#unused"));
    }
}
