// Stand-in for the IDE's API: a set of places to search.
package com.intellij.psi.search;

import com.intellij.openapi.vfs.VirtualFile;

public abstract class SearchScope {
    public abstract boolean contains(VirtualFile file);

    /**
     * Plain SearchScope even for global scopes, unlike the IDE.
     */
    public SearchScope union(SearchScope other) {
        SearchScope self = this;
        return new SearchScope() {
            public boolean contains(VirtualFile f) { return self.contains(f) || other.contains(f); }
        };
    }

    public SearchScope intersectWith(SearchScope other) {
        SearchScope self = this;
        return new SearchScope() {
            public boolean contains(VirtualFile f) { return self.contains(f) && other.contains(f); }
        };
    }
}
