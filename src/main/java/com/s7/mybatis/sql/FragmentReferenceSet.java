/*
 * Builds name references for a value found inside a fragment context's element. getBaseReferences
 * parses the raw references from the value, starting at the range's start offset. createReference
 * wraps a base reference in a PolyVariantNameReference on the same element and pins it to the
 * stored range.
 */
package com.s7.mybatis.sql;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiReference;

import com.s7.mybatis.xml.converters.ElementReferenceBase;
import com.s7.mybatis.xml.converters.PolyVariantNameReference;

import org.jetbrains.annotations.NotNull;

class FragmentReferenceSet extends ElementReferenceBase {
  final FragmentContext owner;
  private final String value;
  private final TextRange range;

  FragmentReferenceSet(FragmentContext owner, String value, TextRange range) {
    super(value, owner.element);
    this.owner = owner;
    this.value = value;
    this.range = range;
  }

  @Override
  protected PsiReference[] getBaseReferences() {
    return getReferencesByString(value, owner.element, range.getStartOffset());
  }

  @NotNull
  @Override
  protected PolyVariantNameReference createReference(ElementReferenceBase base) {
    PolyVariantNameReference ref = new PolyVariantNameReference(owner.element, base);
    // The range is relative to the owner's element, so every created reference covers that same
    // span.
    ref.setRangeInElement(range);
    return ref;
  }
}
