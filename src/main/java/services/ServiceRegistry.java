/*
 * A single shared instance that holds a cookie cache and a clock object.
 */
package services;

import web.Cache;

/** Process-wide services. */
public class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public final Cache cookieSupport = new Cache();
    public final Object clock = new Object();
}
