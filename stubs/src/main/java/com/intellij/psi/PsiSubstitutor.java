// Stand-in for the IDE's API: a mapping of type parameters to types.
package com.intellij.psi;

import com.intellij.psi.impl.java.PsiClassTypeImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class PsiSubstitutor {
    public static final PsiSubstitutor EMPTY = new PsiSubstitutor(Map.of());
    private final Map<PsiTypeParameter, PsiType> map;

    private PsiSubstitutor(Map<PsiTypeParameter, PsiType> map) { this.map = map; }

    public PsiSubstitutor put(PsiTypeParameter parameter, PsiType type) {
        HashMap<PsiTypeParameter, PsiType> m = new HashMap<>(map);
        m.put(parameter, type);
        return new PsiSubstitutor(m);
    }

    /** The type of the parameter; null where a raw type erased it. */
    public PsiType substitute(PsiTypeParameter parameter) {
        return map.containsKey(parameter) ? map.get(parameter) : new PsiClassTypeImpl(parameter, PsiType.EMPTY_ARRAY, null);
    }

    public PsiType substitute(PsiType type) {
        if (type instanceof PsiEllipsisType e) return new PsiEllipsisType(substitute(e.getComponentType()));
        if (type instanceof PsiArrayType a) return new PsiArrayType(substitute(a.getComponentType()));
        // Any type that is neither an array nor a class type comes back unchanged, while
        // IntelliJ's substitutor also substitutes inside wildcard bounds.
        if (!(type instanceof PsiClassType c)) return type;
        PsiClass cls = c.resolve();
        if (cls instanceof PsiTypeParameter p) return substitute(p);
        if (!c.hasParameters()) return type;
        return new PsiClassTypeImpl(cls, Arrays.stream(c.getParameters()).map(this::substitute).toArray(PsiType[]::new), c.getClassName());
    }
}
