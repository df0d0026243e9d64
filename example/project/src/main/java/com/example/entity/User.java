/*
 * Mutable data holder for a user: an id, a user name, one address and a list of addresses. The
 * two-argument constructor sets only the id and the name, so both address fields stay null until
 * their setters run.
 */
package com.example.entity;

import java.util.List;

public class User {
    private Long id;
    private String userName;
    private Address address;
    private List<Address> addresses;

    public User() {}
    public User(Long id, String userName) { this.id = id; this.userName = userName; }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public Address getAddress() { return address; }
    public void setAddress(Address address) { this.address = address; }
    public List<Address> getAddresses() { return addresses; }
    public void setAddresses(List<Address> addresses) { this.addresses = addresses; }
}
