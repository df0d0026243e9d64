/*
 * Converts a string DOM value that names an environment into a reference to the matching
 * environment ids in the enclosing MyBatis config. String conversion returns the text unchanged in
 * both directions, so the value is not checked here; whether it is valid shows only in whether the
 * reference resolves.
 */
package com.s7.mybatis.xml.converters;

import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.xml.XmlElement;
import com.intellij.util.xml.ConvertContext;
import com.intellij.util.xml.Converter;
import com.intellij.util.xml.CustomReferenceConverter;
import com.intellij.util.xml.DomUtil;
import com.intellij.util.xml.GenericDomValue;
import com.s7.mybatis.xml.config.Environments;
import com.s7.mybatis.xml.config.MyBatisConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReferenceValueConverter extends Converter<String> implements CustomReferenceConverter<String> {


    @NotNull
    @Override
    public PsiReference[] createReferences(GenericDomValue<String> genericDomValue,
                                           PsiElement psiElement,
                                           ConvertContext convertContext) {

        XmlElement valueElement = DomUtil.getValueElement(genericDomValue);

        // Without an XML value element there is nothing to attach a reference to, so none is
        // created.
        if (valueElement == null) {
            return PsiReference.EMPTY_ARRAY;
        }

        // With false as the strict flag, the invocation element itself may count as the config,
        // not only its ancestors.
        MyBatisConfig config = convertContext.getInvocationElement().getParentOfType(MyBatisConfig.class, false);

        if (config == null) {
            return PsiReference.EMPTY_ARRAY;
        }

        Environments environments = config.getEnvironments();

        // The raw text becomes the expected id, which AttributeValueReference compares for exact
        // equality with each environment's id.
        String containerName = genericDomValue.getStringValue();

        return new PsiReference[]{new AttributeValueReference(environments, containerName, valueElement)};
    }

    @Nullable
    @Override
    public String fromString(@Nullable String s, ConvertContext convertContext) {
        return s;
    }

    @Nullable
    @Override
    public String toString(@Nullable String o, ConvertContext convertContext) {
        return o;
    }
}
