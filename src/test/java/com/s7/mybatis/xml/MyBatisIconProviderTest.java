/*
 * Checks where the MyBatis icon appears. It shows on a statement value in mapper XML and on a
 * MyBatis annotation in Java. A plain class gets none.
 */
package com.s7.mybatis.xml;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static runner.Runner.run;

class MyBatisIconProviderTest {
    static final Path P = Path.of("src/test/resources/javaside");

    @Test
    void iconOnMapperValuesAndMapperAnnotationsOnly() throws Exception {
        assertEquals(List.of("icon mybatis.png on value 'find' @ u/PetMapper.xml:3"), run(P, "icon", "u/PetMapper.xml:3:17"));
        assertEquals(List.of("icon mybatis.png on annotation @org.apache.ibatis.annotations.Param"), run(P, "icon", "u/PetMapper.java:4:16"));
        assertEquals(List.of("no icon"), run(P, "icon", "u/Pet.java:2:8"));
    }
}
