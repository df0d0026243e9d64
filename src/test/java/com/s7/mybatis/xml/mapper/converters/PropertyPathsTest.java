/*
 * Checks property paths in result mappings, constructor argument names and foreach collections.
 * Each dotted segment resolves on the type of the segment before it, and completion offers that
 * type's fields. Empty or unresolvable values are reported.
 */
package com.s7.mybatis.xml.mapper.converters;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static runner.Runner.run;

class PropertyPathsTest {
    static final Path P = Path.of("src/test/resources/paths");
    static final String X = "p/UserMapper.xml:";

    @Test
    void propertyPathSegmentsResolveCompleteAndMisspeltOneIsReported() throws Exception {
        // address resolves on User; city then resolves on Address, the type of that field.
        assertEquals(List.of("'address' -> field p.User#address"), run(P, "resolve", X + "5:23"));
        assertEquals(List.of("'city' -> field p.Address#city"), run(P, "resolve", X + "5:31"));
        assertEquals(List.of("city"), run(P, "complete", X + "6:31"));
        // association without javaType: its result types from the property
        assertEquals(List.of("'city' -> field p.Address#city"), run(P, "resolve", X + "7:55"));
        assertEquals(List.of("'id' -> field p.User#id"), run(P, "resolve", X + "13:59"));
        // An empty value is reported as empty rather than unresolved, and a wrong segment is
        // reported on its own text only.
        assertEquals(List.of("p/UserMapper.xml:10 ERROR '\"\"': Value must not be empty", "p/UserMapper.xml:6 ERROR 'town': Cannot resolve symbol 'town'"),
                run(P, "inspect", "p/UserMapper.xml"));
    }

    @Test
    void constructorArgumentNames() throws Exception {
        // A constructor argument name resolves to the matching parameter of User's constructor.
        assertEquals(List.of("'name' -> parameter name @ p/User.java:4"), run(P, "resolve", X + "3:29"));
        assertEquals(List.of("id", "name"), run(P, "complete", X + "3:29"));
    }

    @Test
    void foreachCollectionByParamNameThenFields() throws Exception {
        // The name ids resolves to a parameter declared as idList, so matching is not by the Java
        // parameter name.
        assertEquals(List.of("'ids' -> parameter idList @ p/UserMapper.java:5"), run(P, "resolve", X + "10:26"));
        assertEquals(List.of("ids", "u"), run(P, "complete", X + "10:26"));
        assertEquals(List.of("ids", "u"), run(P, "complete", X + "10:74")); // empty value: the host completes on a copy with its dummy identifier
        assertEquals(List.of("'address' -> field p.User#address"), run(P, "resolve", X + "11:28"));
    }
}
