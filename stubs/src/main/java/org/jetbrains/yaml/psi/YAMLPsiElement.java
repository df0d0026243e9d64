// Stand-in for the IDE's API (YAML): a YAML PSI element.
package org.jetbrains.yaml.psi;

import com.intellij.psi.PsiElement;

import java.util.List;

public interface YAMLPsiElement extends PsiElement {
    List<YAMLPsiElement> getYAMLElements();
}
