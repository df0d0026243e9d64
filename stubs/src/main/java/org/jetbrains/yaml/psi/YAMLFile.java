// Stand-in for the IDE's API (YAML): a YAML file, a list of documents.
package org.jetbrains.yaml.psi;

import com.intellij.psi.PsiFile;

import java.util.List;

public interface YAMLFile extends PsiFile, YAMLPsiElement {
    List<YAMLDocument> getDocuments();
}
