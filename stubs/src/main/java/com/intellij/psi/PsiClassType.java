// Stand-in for the IDE's API: a class type, possibly generic (List<User>) or a type variable (T).
package com.intellij.psi;

public abstract class PsiClassType extends PsiType {
    public static final PsiClassType[] EMPTY_ARRAY = new PsiClassType[0];

    public abstract PsiClass resolve();

    public abstract ClassResolveResult resolveGenerics();

    public abstract PsiType[] getParameters();

    public abstract String getClassName();

    public abstract PsiClassType rawType();

    public boolean hasParameters() { return getParameters().length > 0; }

    public static class ClassResolveResult {
        private final PsiClass element;
        private final PsiSubstitutor substitutor;

        public ClassResolveResult(PsiClass element, PsiSubstitutor substitutor) {
            this.element = element;
            this.substitutor = substitutor;
        }

        public PsiClass getElement() { return element; }

        public PsiSubstitutor getSubstitutor() { return substitutor; }
    }
}
