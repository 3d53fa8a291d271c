/*
 * Requests a license for a caller named by id and sku, in an overload with an extra block flag,
 * and requests renewal for a given state.
 */
package com.tormevo.sanctuary.client.gateway;

import com.tormevo.sanctuary.c8.ILicenseRenewalState;

import java.io.File;

public interface ILicenseRequestor {

	/**
	 * The tests call this with null directories, identifiers, key and handler.
	 */
	void requestLicense(int callerId, int callerSku, int callerRole, File callerRootDir, File defaultsDir, File commonDir,
                boolean registerOnly, String[] suiteIdentifiers, SlmKey aKey, ILicenseRequestorEventHandler handler,
                int wizardType);

	void requestLicense(int callerId, int callerSku, int callerRole, File callerRootDir, File defaultsDir, File commonDir,
                boolean registerOnly, String[] suiteIdentifiers, SlmKey aKey, ILicenseRequestorEventHandler handler,
                boolean block, int wizardType);

	boolean requestLicenseRenewal(ILicenseRenewalState renewalState, boolean block);
}
