// Stand-in for the IDE's API: something with a lifetime that can be disposed.
package com.intellij.openapi;

public interface Disposable {
}
