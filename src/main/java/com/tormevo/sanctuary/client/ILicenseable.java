/*
 * Supplies the license manager for a client; a lambda can implement it.
 */
package com.tormevo.sanctuary.client;

import com.tormevo.sanctuary.c8.SanctLicenseManager;

public interface ILicenseable {

	SanctLicenseManager getSlipManager();
}
