/*
 * Class with a single package-private String city field.
 */
package p;
public class Address { String city; }
