// Stand-in for the IDE's API: a class type, possibly generic (List<User>) or a type variable (T).
package com.intellij.psi;

public abstract class PsiClassType extends PsiType {
    public abstract PsiClass resolve();

    public abstract ClassResolveResult resolveGenerics();

    public abstract PsiType[] getParameters();

    public abstract String getClassName();

    public abstract PsiClassType rawType();

    public boolean hasParameters() { return getParameters().length > 0; }

    public static class ClassResolveResult {
        private final PsiSubstitutor substitutor;

        public ClassResolveResult(PsiClass element, PsiSubstitutor substitutor) {
            this.substitutor = substitutor;
        }

        public PsiSubstitutor getSubstitutor() { return substitutor; }
    }
}
