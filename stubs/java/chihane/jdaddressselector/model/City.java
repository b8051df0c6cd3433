/*
 * Stand-in for JDAddressSelector's City (the library is not served here): one region at this level, its numeric
 * id and its name.
 */
package chihane.jdaddressselector.model;

public class City {
    public int id;
    public String name;
}
