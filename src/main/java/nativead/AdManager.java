/*
 * Declares one method, which takes an ad id and a response object.
 */
package nativead;

public interface AdManager {
    void z(int adId, Object responseInfo);
}
