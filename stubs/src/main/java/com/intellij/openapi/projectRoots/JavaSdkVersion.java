// Stand-in for the IDE's API: Java SDK versions, in order.
package com.intellij.openapi.projectRoots;

public enum JavaSdkVersion {
    JDK_1_5, JDK_1_6, JDK_1_7, JDK_1_8, JDK_1_9, JDK_10, JDK_11, JDK_12, JDK_13, JDK_14, JDK_15, JDK_16, JDK_17,
    JDK_18, JDK_19, JDK_20, JDK_21;

    public boolean isAtLeast(JavaSdkVersion version) { return compareTo(version) >= 0; }

    /** The version of a feature release number (5 for 1.5, 17 for 17); later releases map to the last known one. */
    public static JavaSdkVersion fromFeature(int feature) {
        JavaSdkVersion[] all = values();
        return feature < 5 ? null : all[Math.min(feature - 5, all.length - 1)];
    }
}
