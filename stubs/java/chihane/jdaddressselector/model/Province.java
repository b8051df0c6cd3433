/*
 * Stand-in for JDAddressSelector's Province (the library is not served here): one region at this level, its numeric
 * id and its name.
 */
package chihane.jdaddressselector.model;

public class Province {
    public int id;
    public String name;
}
