/*
 * Marker type passed to requestLicenseRenewal; it declares no members.
 */
package com.tormevo.sanctuary.c8;

public interface ILicenseRenewalState {
}
