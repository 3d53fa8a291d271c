package com.tormevo.sanctuary.client.headless;

import com.tormevo.sanctuary.c8.CheckinPolicy;
import com.tormevo.sanctuary.c8.License;
import com.tormevo.sanctuary.c8.SanctLicenseManager;
import com.tormevo.sanctuary.client.gateway.LicenseClientRegistry;

/**
 * A licensed program for product 7, sku 1: args are the license server host:port and the grace period in ms
 */
public class HeadlessExample {

	public static void main(String[] args) {
		SanctLicenseManager manager = new SanctLicenseManager(args[0]);
		LicenseClientRegistry.getInstance().registerLicensableClient(7, 1, () -> manager);
		new HeadlessUiWizard().requestLicense(7, 1, 0, null, null, null, false, null, null, null, 0);
		CheckinPolicy.getInstance().start(new License(manager, 7, 1), Long.parseLong(args[1]), new CheckinPolicyHeadlessAction());
	}
}
