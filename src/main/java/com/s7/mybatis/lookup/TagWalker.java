/*
 * Walks up the PSI tree from a DOM element's XML tag. It passes each element whose DOM element is
 * of the given type to a consumer, which returns false to stop the walk.
 */
package com.s7.mybatis.lookup;

import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.DomUtil;
import com.s7.mybatis.utils.MapperDomUtils;

import java.util.function.Function;

class TagWalker<T extends DomElement> {

    private final Class<T> type;

    private final DomElement element;

    private final boolean strict;

    TagWalker(Class<T> type, DomElement element, boolean strict) {
        this.type = type;
        this.element = element;
        this.strict = strict;
    }

    void walkUp(Function<T, Boolean> consumer) {
        PsiTreeUtil.treeWalkUp(element.getXmlTag(), null, (psiElement, __) -> {
            final DomElement domElement = DomUtil.getDomElement(psiElement);

            if(matches(domElement)) {
                return consumer.apply(type.cast(domElement));
            } else {
                return true;
            }
        });
    }

    private boolean matches(DomElement element) {
        final boolean isType = type.isInstance(element);

        // Elements not of the type give false. With strict, the starting element itself is also
        // rejected, so only other enclosing tags of the type reach the consumer.
        return !isType ? isType : !strict || !MapperDomUtils.isSameElement(element, this.element);
    }
}
