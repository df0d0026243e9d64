package com.s7.mybatis.lookup;

import com.intellij.util.xml.DomElement;
import com.s7.mybatis.completion2.HostCompletionProvider;
import com.s7.mybatis.completion2.TypeProvider;

import org.jetbrains.annotations.NotNull;

public class DomCompletionProvider extends HostCompletionProvider<DomElement> {

    public DomCompletionProvider() {
        // The host is the mapper DOM element, or the fragment's element when editing a fragment.
        super(SqlFragmentDomFinder.INSTANCE);
    }

    @NotNull
    @Override
    protected TypeProvider createSource(DomElement host) {
        // Nullable, so BuiltInParameters applies. Non-strict, so the host itself can match enclosing-tag
        // lookups.
        return new MapperSourceFactory(true, false, host);
    }
}
