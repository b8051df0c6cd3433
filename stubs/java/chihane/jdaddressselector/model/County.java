/*
 * Stand-in for JDAddressSelector's County (the library is not served here): one region at this level, its numeric
 * id and its name.
 */
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public String name;
}
