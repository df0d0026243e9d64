package com.s7.mybatis.implicit

import com.s7.mybatis.xml.reference.ListTargetProvider
import com.s7.mybatis.xml.reference.TargetProvider
import com.s7.mybatis.xml.config.TypeAliasesElement
import java.util.function.Function
import java.util.stream.Stream

/** Expands a config root element into its list target and its class name source. */
internal object NodeExpander : Function<TypeAliasesElement, Stream<TargetProvider>> {
    /**
     * Always yields exactly two providers, the list target before the class name source, both
     * built fresh from the same root element on each call.
     */
    override fun apply(rootElement: TypeAliasesElement): Stream<TargetProvider> = Stream.of(
        ListTargetProvider(rootElement.typeAliases),
        XmlPackageSource(rootElement)
    )
}
