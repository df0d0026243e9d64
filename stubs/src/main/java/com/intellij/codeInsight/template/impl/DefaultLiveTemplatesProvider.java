// Stand-in for the IDE's API: supplies the resource paths of bundled live templates.
package com.intellij.codeInsight.template.impl;

public interface DefaultLiveTemplatesProvider {
    String[] getDefaultLiveTemplateFiles();

    String[] getHiddenLiveTemplateFiles();
}
