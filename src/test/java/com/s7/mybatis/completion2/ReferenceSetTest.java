/*
 * Checks how ReferenceSet splits dotted text into one reference per segment. Each reference is
 * named by its segment text and placed by a range shifted by the offset passed in.
 */
package com.s7.mybatis.completion2;

import com.intellij.ide.highlighter.XmlFileType;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFileFactory;
import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ReferenceSetTest {
    private static List<String> segments(String text) {
        PsiElement element = PsiFileFactory.getInstance(new Project(Path.of("."))).createFileFromText("a.xml", XmlFileType.INSTANCE, "<a/>");
        // Each reference is rendered as its name followed by its range, e.g. "a(1,2)".
        return Arrays.stream(new ReferenceSet(element, text, 1, null).getReferences())
                .map(r -> r.getName() + r.getRangeInElement()).toList();
    }

    @Test
    void splitsDottedTextIntoShiftedSegments() {
        // With offset 1, "a.b." gives a at 1–2, b at 3–4, and an empty segment at 5 after the
        // trailing dot.
        assertEquals(List.of("a(1,2)", "b(3,4)", "(5,5)"), segments("a.b."));
        // A leading dot yields an empty first segment sitting at the offset itself.
        assertEquals(List.of("(1,1)", "x(2,3)"), segments(".x"));
        // Whitespace-only text still gives one empty segment rather than none.
        assertEquals(List.of("(1,1)"), segments("  ")); // at the value, not before its quote
    }
}
