/*
 * Runs Runner against the host project in test resources and checks its resolve and complete
 * answers for positions in UserMapper.xml.
 */
package runner;

import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RunnerTest {
    static final Path HOST = Path.of("src/test/resources/host");

    @Test
    void pluginXmlExtensionsAnswerThroughTheHost() throws Exception {
        // Expects one resolve result: findById in x.UserMapper, which takes one parameter.
        assertEquals(List.of("'findById' -> method x.UserMapper#findById(1 params)"), Runner.run(HOST, "resolve", "UserMapper.xml:2:18"));
        assertTrue(Runner.run(HOST, "complete", "UserMapper.xml:2:41").containsAll(List.of("User", "UserMapper")));
    }
}
