/*
 * Empty User class in package c, with no members.
 */
package c;
public class User {}
