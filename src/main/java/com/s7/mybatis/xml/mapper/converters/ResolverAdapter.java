/*
 * Bridges a PropertyPathConverter and one GenericDomValue to the ResolverSource interface: each
 * getResolver call passes the reference and the stored value to the owner's wrap. getScope always
 * returns the PRE_JAVA8 filter, whatever the value or the reference.
 */
package com.s7.mybatis.xml.mapper.converters;

import com.intellij.util.xml.GenericDomValue;
import com.mybatis.completion.field.CompletionContext;
import com.mybatis.completion.field.JavaVersionFilter;
import com.s7.mybatis.completion2.BeanPropertyReference;
import com.s7.mybatis.completion2.ResolverSource;
import com.s7.mybatis.completion2.TypeResolver;

import org.jetbrains.annotations.NotNull;

class ResolverAdapter implements ResolverSource {

    final GenericDomValue domValue;
    final PropertyPathConverter owner;
    ResolverAdapter(PropertyPathConverter owner, GenericDomValue value) {
        this.owner = owner;
        this.domValue = value;
    }

    @NotNull
    @Override
    public TypeResolver getResolver(BeanPropertyReference reference) {
        return owner.wrap(reference, domValue);
    }

    @NotNull
    @Override
    public CompletionContext getScope() {
        return JavaVersionFilter.PRE_JAVA8;
    }
}
