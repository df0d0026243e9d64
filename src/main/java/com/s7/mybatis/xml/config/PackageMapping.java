/*
 * Models a package tag inside mappers. The platform's PsiPackageConverter resolves its name
 * attribute to a package, so the value can point at a real Java package.
 */
package com.s7.mybatis.xml.config;

import com.intellij.psi.PsiPackage;
import com.intellij.util.xml.Attribute;
import com.intellij.util.xml.Convert;
import com.intellij.util.xml.GenericAttributeValue;
import com.intellij.util.xml.PsiPackageConverter;

public interface PackageMapping extends ConfigElement {
    @Attribute("name")
    @Convert(PsiPackageConverter.class)
    GenericAttributeValue<PsiPackage> getName();
}
