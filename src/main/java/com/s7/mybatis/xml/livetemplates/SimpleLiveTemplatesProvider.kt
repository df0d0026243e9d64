/*
 * Reports live template files to the IntelliJ platform from one shared companion array, and
 * declares no hidden template files.
 */
package com.s7.mybatis.xml.livetemplates

import com.intellij.codeInsight.template.impl.DefaultLiveTemplatesProvider

class SimpleLiveTemplatesProvider : DefaultLiveTemplatesProvider {

    override fun getDefaultLiveTemplateFiles(): Array<String> = templateFiles

    override fun getHiddenLiveTemplateFiles(): Array<String>? = null

    companion object {
        val templateFiles = arrayOf("")
    }
}
