// Stand-in for the IDE's API (YAML): one document of a YAML file.
package org.jetbrains.yaml.psi;

public interface YAMLDocument extends YAMLPsiElement {
}
