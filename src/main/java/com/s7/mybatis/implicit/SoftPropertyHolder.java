/*
 * Exposes a properties-file entry as a Child while holding it only through a soft reference, so
 * the entry can still be garbage collected.
 */
package com.s7.mybatis.implicit;

import com.intellij.lang.properties.IProperty;
import com.intellij.psi.PsiElement;
import com.intellij.reference.SoftReference;

public class SoftPropertyHolder implements Child {

  private final SoftReference<IProperty> property;

  public SoftPropertyHolder(IProperty property) {
    this.property = new SoftReference<>(property);
  }

  @Override
  public String getName() {
    // Once the property has been collected, name and value read as empty strings and getPsiElement
    // returns null.
    final IProperty property = this.property.get();
    return property == null ? "" : property.getName();
  }

  @Override
  public String getValue() {
    final IProperty property = this.property.get();
    return property == null ? "" : property.getValue();
  }

  @Override
  public PsiElement getPsiElement() {
    final IProperty property = this.property.get();
    return property == null ? null : property.getPsiElement();
  }
}
