/*
 * Checks how class-valued attributes resolve. A qualified name resolves to its class. A JDK name
 * resolves segment by segment, to packages first and then the class. The alias registry built from
 * the config maps aliases to classes and classes back to aliases.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.openapi.vfs.VirtualFile;
import com.s7.mybatis.implicit.MapperLookup;
import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;
import static runner.Runner.run;

class ClassConverterTest {
    static final Path ALIASES = Path.of("src/test/resources/aliases");

    @Test
    void qualifiedNameResolvesAliasStaysSoftUnresolved() throws Exception {
        // A fully qualified name resolves straight to the class.
        assertEquals(List.of("'Cat' -> class com.ex.m.Cat"), run(ALIASES, "resolve", "com/ex/PetMapper.xml:3:36"));
        // the alias is never looked up: isExcludedName tests a hidden (blank) string, so it is always true
        assertEquals(List.of("'Kitty' -> unresolved (soft)"), run(ALIASES, "resolve", "com/ex/PetMapper.xml:4:34"));
    }

    @Test
    void jdkClassResolvesSegmentBySegmentAndItsPackagesComplete() throws Exception {
        // Each dotted segment is its own reference: the first resolves to a package, the last to
        // the class.
        assertEquals(List.of("'java' -> package java"), run(ALIASES, "resolve", "com/ex/PetMapper.xml:5:34"));
        assertEquals(List.of("'Long' -> class java.lang.Long"), run(ALIASES, "resolve", "com/ex/PetMapper.xml:5:44"));
        // Completing mid-path offers the sub-packages of the segment before it.
        assertTrue(run(ALIASES, "complete", "com/ex/PetMapper.xml:5:39").containsAll(List.of("lang", "util")));
    }

    @Test
    void aliasRegistryFromConfigTypeAliasAndPackage() throws Exception {
        // Find usages of a class searches for its alias as well as its simple name.
        assertTrue(run(ALIASES, "usages", "com.ex.m.Cat").contains("searched words: [Cat, Kitty]"));
        Project project = new Project(ALIASES);
        PsiFile config = PsiManager.getInstance(project).findFile(new VirtualFile(ALIASES.resolve("mybatis-config.xml")));
        PsiClass cat = JavaPsiFacade.getInstance(project).findClass("com.ex.m.Cat", GlobalSearchScope.allScope(project));
        // Both the typeAlias name and the simple name from package scanning are registered for the
        // class.
        assertEquals(Set.of("Kitty", "Cat"), MapperLookup.getIndex(config).getAliasesFor(cat));
        // Lookup ignores case: "kitty" finds the class registered as "Kitty".
        assertEquals("com.ex.m.Cat", MapperLookup.getResolver(config).findClass("kitty").getQualifiedName());
        // An unknown name gives null rather than an exception.
        assertNull(MapperLookup.getResolver(config).findClass("Cow"));
    }
}
