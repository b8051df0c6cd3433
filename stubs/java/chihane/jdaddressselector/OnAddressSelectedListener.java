/*
 * Stand-in for JDAddressSelector's OnAddressSelectedListener (the library is not served here): called once the
 * user has picked down to the last level that has data; deeper levels are null.
 */
package chihane.jdaddressselector;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county, Street street);
}
