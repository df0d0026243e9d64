/*
 * Class with a name property backed by a private field, with getter and setter.
 */
package u;
public class Pet {
    private String name;
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
