// Stand-in for the IDE's API: factory of XML PSI patterns.
package com.intellij.patterns;

import com.intellij.psi.xml.XmlAttributeValue;

public class XmlPatterns extends PlatformPatterns {
    public static PsiElementPattern.Capture<XmlAttributeValue> xmlAttributeValue() {
        return new PsiElementPattern.Capture<>(XmlAttributeValue.class);
    }
}
