// Stand-in for the IDE's API: cached values; the stand-in computes the value on each call.
package com.intellij.psi.util;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Key;
import com.intellij.openapi.util.UserDataHolder;

public class CachedValuesManager {
    private static final CachedValuesManager INSTANCE = new CachedValuesManager();

    public static CachedValuesManager getManager(Project project) { return INSTANCE; }

    public <T, P> T getParameterizedCachedValue(UserDataHolder dataHolder, Key<ParameterizedCachedValue<T, P>> key,
                                                ParameterizedCachedValueProvider<T, P> provider, boolean trackValue, P parameter) {
        return provider.compute(parameter).getValue();
    }
}
