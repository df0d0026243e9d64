/*
 * Empty class in com.ex.m, a second type beside Cat.
 */
package com.ex.m;
public class Dog { }
