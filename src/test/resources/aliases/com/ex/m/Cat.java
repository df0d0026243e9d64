/*
 * Class with a private name field exposed only through a getter.
 */
package com.ex.m;
public class Cat { private String name; public String getName() { return name; } }
