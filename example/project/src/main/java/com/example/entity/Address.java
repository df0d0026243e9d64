/*
 * Plain mutable data holder for an address: an id, a city and a street, read and written through
 * getters and setters.
 */
package com.example.entity;

public class Address {
    private Long id;
    private String city;
    private String street;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
}
