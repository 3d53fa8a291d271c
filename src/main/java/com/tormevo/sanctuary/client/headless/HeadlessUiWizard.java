package com.tormevo.sanctuary.client.headless;

import com.tormevo.sanctuary.c8.ILicenseRenewalState;
import com.tormevo.sanctuary.c8.SanctLicenseManager;
import com.tormevo.sanctuary.client.ILicenseable;
import com.tormevo.sanctuary.client.gateway.ILicenseRequestor;
import com.tormevo.sanctuary.client.gateway.ILicenseRequestorEventHandler;
import com.tormevo.sanctuary.client.gateway.LicenseClientRegistry;
import com.tormevo.sanctuary.client.gateway.SlmKey;

import java.io.File;

/**
 * An implementation of <code>ILicenseRequestor</code> for use in headless environments <br>
 * <b>VERY RUDIMENTARY AND NOT MEANT FOR CUSTOM USE</b>
 */
public class HeadlessUiWizard implements ILicenseRequestor {

	public HeadlessUiWizard() {
	}

	public void requestLicense(int callerId, int callerSku, int callerRole, File callerRootDir, File defaultsDir, File commonDir,
                boolean registerOnly, String[] suiteIdentifiers, SlmKey aKey, ILicenseRequestorEventHandler handler,
                int wizardType) {
		// wizard types with bit 2 set launch no text wizard
		if ((wizardType & 2) != 2){
			// callerId and callerSku must name a client already registered with
			// LicenseClientRegistry.
			ILicenseable client = LicenseClientRegistry.getInstance().getLicensableClient(callerId, callerSku);
			SanctLicenseManager mgr = client.getSlipManager();
			mgr.launchTextWizard(callerId, callerSku);
		}
		
	}
	
	/**
	 * Same behaviour as the other overload: block is ignored, and only wizardType decides whether
	 * the text wizard starts. The directories, key, handler and suite identifiers are unused in
	 * both.
	 */
	public void requestLicense(int callerId, int callerSku, int callerRole, File callerRootDir, File defaultsDir, File commonDir,
                boolean registerOnly, String[] suiteIdentifiers, SlmKey aKey, ILicenseRequestorEventHandler handler,
                boolean block, int wizardType) {
		if ((wizardType & 2) != 2){
			ILicenseable client = LicenseClientRegistry.getInstance().getLicensableClient(callerId, callerSku);
			SanctLicenseManager mgr = client.getSlipManager();
			mgr.launchTextWizard(callerId, callerSku);
		}		
	}	

	/* (non-Javadoc)
	 * @see com.tormevo.sanctuary.client.gateway.ILicenseRequestor#requestLicenseRenewal(com.tormevo.sanctuary.c8.ILicenseRenewalState, boolean)
	 */
	public boolean requestLicenseRenewal(ILicenseRenewalState renewalState, boolean block) {
	  // It's headless, we can't launch a wizard so just return
		return true;
	}

}
