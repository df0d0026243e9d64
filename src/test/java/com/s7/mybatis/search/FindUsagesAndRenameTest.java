/*
 * Covers the Java-side search features on one small project. Usages of a class, and of a
 * property's getter, setter and field, are found in mapper XML. The use-scope enlarger adds mapper
 * files only for fields and accessors. Renaming a property from its XML reference rewrites Java
 * members and every XML reference.
 */
package com.s7.mybatis.search;

import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.search.GlobalSearchScope;
import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static runner.Runner.run;

class FindUsagesAndRenameTest {
    static final Path P = Path.of("src/test/resources/javaside");

    @Test
    void findUsagesOfClassAccessorsAndField() throws Exception {
        assertEquals("u/PetMapper.xml:2 \"u.Pet\"", run(P, "usages", "u.Pet").get(0));
        // Getter, setter and field all lead to the same XML property reference.
        for (String member : List.of("getName", "setName", "name")) assertEquals("u/PetMapper.xml:2 \"name\"", run(P, "usages", "u.Pet#" + member).get(0));
    }

    @Test
    void useScopeTakesInMapperFilesForFieldsAndAccessorsOnly() throws Exception {
        // Indexing runs before the project is opened and queried directly.
        run(P, "index");
        Project project = new Project(P);
        PsiClass pet = JavaPsiFacade.getInstance(project).findClass("u.Pet", GlobalSearchScope.allScope(project));
        PsiClass mapper = JavaPsiFacade.getInstance(project).findClass("u.PetMapper", GlobalSearchScope.allScope(project));
        PropertyUseScopeEnlarger enlarger = new PropertyUseScopeEnlarger();
        // A field's added scope includes the mapper XML file.
        assertTrue(((GlobalSearchScope) enlarger.getAdditionalUseScope(pet.getFields()[0])).contains(project.getBaseDir().findFileByRelativePath("u/PetMapper.xml")));
        // A method's added scope leaves out the class's own Java file; the cast expects the
        // enlarger to return a GlobalSearchScope.
        assertFalse(((GlobalSearchScope) enlarger.getAdditionalUseScope(pet.getMethods()[0])).contains(project.getBaseDir().findFileByRelativePath("u/Pet.java")));
        // A mapper interface method gets no added scope at all: null, not an empty scope.
        assertNull(enlarger.getAdditionalUseScope(mapper.getMethods()[0]));
    }

    @Test
    void renameFromPropertyReference() throws Exception {
        // Renaming the property renames the getter, setter and field, and both XML references are
        // rewritten.
        assertEquals(List.of("renamed property name -> nick", "method getNick", "method setNick", "field nick",
                "u/PetMapper.xml:2: <resultMap id=\"m\" type=\"u.Pet\"><result property=\"nick\" column=\"n\"/></resultMap>",
                "u/PetMapper.xml:4: <resultMap id=\"byName\" type=\"u.Pet\"><id property=\"nick\"/></resultMap>"), // two references in one file
                run(P, "rename", "u/PetMapper.xml:2:53", "nick"));
        // Offset 66 on the same line is not on a property reference, so nothing is renamed.
        assertEquals(List.of("nothing to rename"), run(P, "rename", "u/PetMapper.xml:2:66", "x"));
    }
}
