// Stand-in for the IDE's API: a Java field or parameter over a javac VariableElement.
package com.intellij.psi.impl.java;

import com.intellij.psi.PsiType;
import com.intellij.psi.PsiVariable;
import com.sun.source.tree.VariableTree;

import javax.lang.model.element.VariableElement;

abstract class JavaVariable extends JavaDecl implements PsiVariable {
    JavaVariable(JavaModel model, VariableElement el) { super(model, el); }

    @Override
    int nameSearchStart() {
        VariableTree t = path() == null ? null : (VariableTree) path().getLeaf();
        int e = t == null ? -1 : model.end(cu(), t.getType());
        return e >= 0 ? e : super.nameSearchStart();
    }

    public PsiType getType() { return model.type(el.asType()); }
}
