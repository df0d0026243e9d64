/*
 * Reports whether any attribute value beneath a DOM element holds a reference resolving to a given
 * PSI target, walking the children recursively. A shared Ref flag carries the result through the
 * recursion; once it is set, deeper calls return at once and no further attributes are resolved.
 */
package com.s7.mybatis.implicit;

import com.intellij.openapi.util.Ref;
import com.intellij.psi.PsiElement;
import com.intellij.psi.xml.XmlAttributeValue;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.GenericAttributeValue;

import java.util.Arrays;

class AttributeReferenceFinder {

  private final DomElement element;
  private final PsiElement target;

  AttributeReferenceFinder(DomElement element, PsiElement target) {
    this.element = element;
    this.target = target;
  }

  boolean referencesTarget() {
    // A null target cannot be matched, so no walk is made.
    if (target == null) {
      return false;
    }

    Ref<Boolean> found = Ref.create(false);

    searchChildren(element, found);

    return found.get();
  }

  private void searchChildren(DomElement element, Ref<Boolean> found) {
    if (found.get()) {
      return;
    }

    element.acceptChildren(child -> {
      if (!(child instanceof GenericAttributeValue)) {
        searchChildren(child, found);
        return;
      }

      found.set(found.get() || attributeReferencesTarget((GenericAttributeValue) child));
      searchChildren(child, found);
    });
  }

  private boolean attributeReferencesTarget(GenericAttributeValue value) {
    XmlAttributeValue xmlAttributeValue = value.getXmlAttributeValue();
    // An attribute missing from the XML has no references.
    if (xmlAttributeValue == null) {
      return false;
    }
    return Arrays.stream(xmlAttributeValue.getReferences())
        .anyMatch(reference -> reference.isReferenceTo(target));
  }

}
