package com.s7.mybatis.sql;

import com.s7.mybatis.completion2.HostResolverBase;
import com.s7.mybatis.completion2.ResolverSource;
import com.s7.mybatis.xml.mapper.converters.ConverterDescriptor;

import org.jetbrains.annotations.NotNull;

/**
 * SQL written for a host (say a mapper method): the host's node for parameter paths, the mapper
 * that owns the host for types and result maps.
 */
public abstract class SqlMethodProviderBase<T> {
    protected SqlMethodProviderBase(HostResolverBase<T> resolver) {
    }

    @NotNull
    protected abstract ResolverSource createNode(T host);

    @NotNull
    protected abstract ConverterDescriptor createOwnerInfo(T host);
}
