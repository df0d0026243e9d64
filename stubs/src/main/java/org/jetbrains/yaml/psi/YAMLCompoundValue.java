// Stand-in for the IDE's API (YAML): a mapping or sequence value.
package org.jetbrains.yaml.psi;

public interface YAMLCompoundValue extends YAMLValue {
}
