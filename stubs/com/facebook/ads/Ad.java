/*
 * Stand-in for the ad network's SDK (not the real SDK): an ad that listeners are told about.
 */
package com.facebook.ads;

public interface Ad {
}
