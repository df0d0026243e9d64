/*
 * Offers completion names for a property tag from the setters of the class named by the enclosing
 * data source's type.
 */
package com.s7.mybatis.xml.config;

import com.intellij.psi.PsiClass;
import com.intellij.psi.util.PropertyUtil;
import com.intellij.util.xml.ConvertContext;
import com.s7.mybatis.xml.converter.LookupStringConverter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.stream.Collectors;

/** Names of the writable properties of the data source's type. */
public class PropertyNameConverter extends LookupStringConverter {
    @Override
    public Collection<String> getVariants(ConvertContext context) {
        // The search starts at the invocation element itself (strict false); outside a data source
        // no names are offered.
        DataSource dataSource = context.getInvocationElement().getParentOfType(DataSource.class, false);
        PsiClass type = dataSource == null ? null : dataSource.getType().getValue();
        // getAllMethods includes inherited and overloaded setters, so distinct keeps one name
        // each, e.g. setUrl declared in both a class and its superclass yields url once.
        return type == null ? Collections.emptyList() : Arrays.stream(type.getAllMethods())
                .filter(PropertyUtil::isSimplePropertySetter).map(PropertyUtil::getPropertyName).distinct().collect(Collectors.toList());
    }
}
