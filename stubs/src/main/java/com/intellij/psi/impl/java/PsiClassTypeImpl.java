// Stand-in for the IDE's API: a class type over a PsiClass (or an unresolved name) with type arguments.
package com.intellij.psi.impl.java;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiClassType;
import com.intellij.psi.PsiSubstitutor;
import com.intellij.psi.PsiType;
import com.intellij.psi.PsiTypeParameter;

import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;

public class PsiClassTypeImpl extends PsiClassType {
    private final PsiClass cls;
    private final PsiType[] params;
    private final String name;

    public PsiClassTypeImpl(PsiClass cls, PsiType[] params, String name) {
        this.cls = cls;
        this.params = params;
        this.name = name;
    }

    public PsiClass resolve() { return cls; }

    public ClassResolveResult resolveGenerics() {
        PsiSubstitutor s = PsiSubstitutor.EMPTY;
        if (cls != null) {
            PsiTypeParameter[] tps = cls.getTypeParameters();
            for (int i = 0; i < tps.length; i++) s = s.put(tps[i], params.length == tps.length ? params[i] : null);
        }
        return new ClassResolveResult(cls, s);
    }

    public PsiType[] getParameters() { return params; }

    public String getClassName() { return cls != null ? cls.getName() : name.substring(name.lastIndexOf('.') + 1); }

    public PsiClassType rawType() { return new PsiClassTypeImpl(cls, PsiType.EMPTY_ARRAY, name); }

    public String getCanonicalText() {
        String base = cls == null ? name : cls instanceof PsiTypeParameter ? cls.getName() : cls.getQualifiedName();
        return base + args(PsiType::getCanonicalText);
    }

    public String getPresentableText() { return getClassName() + args(PsiType::getPresentableText); }

    private String args(Function<PsiType, String> f) {
        return params.length == 0 ? "" : Arrays.stream(params).map(f).collect(Collectors.joining(", ", "<", ">"));
    }
}
