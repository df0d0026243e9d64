/*
 * Covers the MyBatis configuration file. References run from its attributes to environments,
 * property files, property keys, mapper files, classes, packages and database ids. Setting names
 * and values complete, and bad values and incomplete mapper tags show up in the inspection.
 */
package com.s7.mybatis.xml.config;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static runner.Runner.run;

class ConfigFileTest {
    static final Path P = Path.of("src/test/resources/aliases");

    @Test
    void referencesAndCompletion() throws Exception {
        List<String> out = new ArrayList<>();
        // Positions resolve in the listed order, so the expected list below follows this order,
        // not the file's.
        for (String at : List.of("15:26", "3:25", "18:63", "24:31", "25:27", "10:27")) out.addAll(run(P, "resolve", "mybatis-config.xml:" + at));
        out.addAll(run(P, "resolve", "com/ex/PetMapper.xml:4:72"));
        assertEquals(List.of("'dev' -> value 'dev' @ mybatis-config.xml:16", "'db.properties' -> file db.properties",
                "'url' -> PropertyImpl 'url=jdbc:h2:mem:x' @ db.properties:1", "'PetMapper.xml' -> file com/ex/PetMapper.xml",
                "'PetMapper' -> class com.ex.PetMapper", "'m' -> package com.ex.m", "'h2' -> value 'h2' @ mybatis-config.xml:22"), out);
        assertEquals(List.of("cacheEnabled"), run(P, "complete", "mybatis-config.xml:5:23"));
        assertEquals(List.of("true", "false"), run(P, "complete", "mybatis-config.xml:5:41"));
        assertEquals(List.of("url", "mybatis.type-aliases-package"), run(P, "complete", "mybatis-config.xml:18:63")); // config, then Spring Boot
    }

    @Test
    void inspection() throws Exception {
        List<String> out = run(P, "inspect", "mybatis-config.xml");
        // Only the first three problems and the last are checked; any in between are not asserted.
        assertEquals(List.of("mybatis-config.xml:5 ERROR '\"yes\"': Cannot convert 'yes'",
                "mybatis-config.xml:6 ERROR '\"bogus\"': Cannot convert 'bogus'",
                "mybatis-config.xml:12 ERROR '\"com.ex.m.Dog\"': "), out.subList(0, 3));
        // A mapper tag with none of resource, url or class is reported on the tag itself.
        assertEquals("mybatis-config.xml:26 ERROR '<mapper/>': A mapper needs exactly one of resource, url or class", out.get(out.size() - 1));
    }
}
