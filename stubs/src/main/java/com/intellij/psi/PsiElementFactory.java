// Stand-in for the IDE's API: makes Java types.
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import com.intellij.psi.impl.java.LightAnnotation;
import com.intellij.psi.impl.java.PsiClassTypeImpl;
import com.intellij.psi.search.GlobalSearchScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PsiElementFactory {
    private final Project project;

    PsiElementFactory(Project project) { this.project = project; }

    /** The type of the class over its own type parameters (List<E>). */
    public PsiClassType createType(PsiClass aClass) {
        return new PsiClassTypeImpl(aClass, Arrays.stream(aClass.getTypeParameters()).map(PsiSubstitutor.EMPTY::substitute).toArray(PsiType[]::new), null);
    }

    /** A free-standing annotation (not in any file) with the given text. */
    public PsiAnnotation createAnnotationFromText(String text, PsiElement context) { return new LightAnnotation(project, text); }

    /** Parses a type such as int, String[], java.util.Map<String, Integer> or Object... */
    public PsiType createTypeFromText(String text, PsiElement context) {
        // The context argument is ignored, so a short name resolves only as written or under
        // java.lang, never through the context's imports as in the IDE, and malformed text is not
        // rejected, where the IDE throws IncorrectOperationException.
        String t = text.trim();
        if (t.endsWith("...")) return new PsiEllipsisType(createTypeFromText(t.substring(0, t.length() - 3), context));
        if (t.endsWith("[]")) return createTypeFromText(t.substring(0, t.length() - 2), context).createArrayType();
        for (PsiPrimitiveType p : List.of(PsiType.BOOLEAN, PsiType.BYTE, PsiType.SHORT, PsiType.INT, PsiType.LONG, PsiType.CHAR, PsiType.FLOAT, PsiType.DOUBLE, PsiType.VOID)) {
            if (p.getCanonicalText().equals(t)) return p;
        }
        int lt = t.indexOf('<');
        String name = lt < 0 ? t : t.substring(0, lt).trim();
        List<PsiType> args = new ArrayList<>();
        if (lt >= 0) {
            int depth = 0, from = lt + 1;
            for (int i = from; i < t.length(); i++) {
                char c = t.charAt(i);
                if (c == '<') depth++;
                else if ((c == ',' || c == '>') && depth == 0) {
                    args.add(createTypeFromText(t.substring(from, i), context));
                    from = i + 1;
                } else if (c == '>') depth--;
            }
        }
        JavaPsiFacade facade = JavaPsiFacade.getInstance(project);
        GlobalSearchScope all = GlobalSearchScope.allScope(project);
        PsiClass c = facade.findClass(name, all);
        if (c == null && !name.contains(".")) c = facade.findClass("java.lang." + name, all);
        return new PsiClassTypeImpl(c, args.toArray(PsiType.EMPTY_ARRAY), name);
    }
}
