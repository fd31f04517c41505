/*
 * Callback that receives a resolved address as a string, used by reverseGeocode.
 */
package app.location;

public interface AddressListener {
    void onAddressResolved(String address);
}
