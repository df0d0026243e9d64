package com.s7.mybatis.implicit;

import org.junit.jupiter.api.Test;
import runner.Runner;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Runs in its own JVM (surefire reuseForks=false): the closed gate must not reach other tests. */
class UsageLimitTest {
    @Test
    void gatedJobGivesNothingOnceTheWatcherReleases() throws Exception {
        Path project = Path.of("src/test/resources/host");
        assertEquals(List.of("'findById' -> method x.UserMapper#findById(1 params)"), Runner.run(project, "resolve", "UserMapper.xml:2:18"));
        Object watcher = IdleWatcher.getInstance();
        // wakes the watcher's wait early, as the timer does when it runs out
        for (int i = 0; i < 100 && SingletonGate.getInstance().computeBoolean(() -> true); i++) {
            synchronized (watcher) {
                watcher.notifyAll();
            }
            Thread.sleep(50);
        }
        assertEquals(List.of("'findById' -> unresolved"), Runner.run(project, "resolve", "UserMapper.xml:2:18"));
        // an association without javaType gets no property references now, and the check still runs
        assertTrue(Runner.run(Path.of("src/test/resources/paths"), "inspect", "p/UserMapper.xml").contains("p/UserMapper.xml:10 ERROR '\"\"': Value must not be empty"));
    }
}
