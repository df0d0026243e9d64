// Stand-in for the IDE's API: the SDK version of an element's module; the stand-in analyses Java with the running JDK.
package com.intellij.openapi.projectRoots;

import com.intellij.psi.PsiElement;

public class JavaSdkVersionUtil {
    public static JavaSdkVersion getJavaSdkVersion(PsiElement element) {
        return JavaSdkVersion.fromFeature(Runtime.version().feature());
    }
}
