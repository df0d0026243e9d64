// Stand-in for the IDE's API: type relations (assignability, erasure) over PSI types.
package com.intellij.psi.impl.java;

import com.intellij.psi.PsiArrayType;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiClassType;
import com.intellij.psi.PsiEllipsisType;
import com.intellij.psi.PsiPrimitiveType;
import com.intellij.psi.PsiType;
import com.intellij.psi.PsiTypeParameter;

import java.util.List;

public final class JavaTypes {
    private static final List<String> WIDENING = List.of("byte", "short", "int", "long", "float", "double");

    private JavaTypes() {}

    public static boolean isAssignable(PsiType to, PsiType from) {
        if (to == null || from == null) return false;
        if (to.equals(from)) return true;
        // No boxing or unboxing is applied, so assigning int to Integer gives false here, unlike
        // Java's assignment rules.
        if (to instanceof PsiPrimitiveType || from instanceof PsiPrimitiveType) {
            if (from == PsiType.NULL) return !(to instanceof PsiPrimitiveType);
            String t = to.getCanonicalText(), f = from.getCanonicalText();
            if (f.equals("char")) f = "short";
            int ti = WIDENING.indexOf(t), fi = WIDENING.indexOf(f);
            return ti >= 0 && fi >= 0 && fi < ti && !(t.equals("short") && from == PsiType.CHAR);
        }
        if (to instanceof PsiArrayType ta) {
            return from instanceof PsiArrayType fa && (ta.getComponentType() instanceof PsiPrimitiveType
                    ? ta.getComponentType().equals(fa.getComponentType()) : isAssignable(ta.getComponentType(), fa.getComponentType()));
        }
        PsiClass tc = to instanceof PsiClassType ct ? ct.resolve() : null;
        if (tc == null) return false;
        if ("java.lang.Object".equals(tc.getQualifiedName())) return true;
        if (from instanceof PsiArrayType) return List.of("java.lang.Cloneable", "java.io.Serializable").contains(tc.getQualifiedName());
        PsiClass fc = from instanceof PsiClassType ft ? ft.resolve() : null;
        // Type arguments are ignored, so a List<String> target accepts a List<Integer> source
        // because both resolve to List.
        return fc != null && (fc.equals(tc) || fc.isInheritor(tc, true));
    }

    public static PsiType erasure(PsiType type) {
        if (type instanceof PsiEllipsisType e) return new PsiEllipsisType(erasure(e.getComponentType()));
        if (type instanceof PsiArrayType a) return new PsiArrayType(erasure(a.getComponentType()));
        if (!(type instanceof PsiClassType c)) return type;
        if (c.resolve() instanceof PsiTypeParameter p) {
            PsiClassType[] bounds = p.getSuperTypes();
            return bounds.length > 0 ? erasure(bounds[0]) : object(p);
        }
        return c.rawType();
    }

    private static PsiType object(PsiClass context) {
        PsiClass o = context instanceof JavaElement e ? e.model.findClass("java.lang.Object") : null;
        return new PsiClassTypeImpl(o, PsiType.EMPTY_ARRAY, "java.lang.Object");
    }
}
