// Stand-in for the IDE's API: base of the Java PSI wrappers; equal when they denote the same declaration.
package com.intellij.psi.impl.java;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.psi.impl.PsiElementBase;

public abstract class JavaElement extends PsiElementBase {
    final JavaModel model;

    JavaElement(JavaModel model) { this.model = model; }

    abstract String key();

    @Override
    public Project getProject() { return model.project; }

    @Override
    public boolean isEquivalentTo(PsiElement another) { return equals(another); }

    @Override
    public boolean equals(Object o) { return o == this || o instanceof JavaElement e && e.getClass() == getClass() && e.key().equals(key()); }

    @Override
    public int hashCode() { return key().hashCode(); }

    @Override
    public String toString() { return getClass().getSimpleName().replace("Impl", "") + ":" + key(); }
}
