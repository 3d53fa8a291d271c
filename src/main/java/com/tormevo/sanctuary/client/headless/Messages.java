/*
 * Supplies the console texts. The static block uses NLS to fill each public static String field
 * from the bundle entry whose key matches that field's name.
 */
package com.tormevo.sanctuary.client.headless;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.tormevo.sanctuary.client.headless.messages"; //$NON-NLS-1$

	public static String ICheckinPolicyAction_ACTIVE;

	public static String ICheckinPolicyAction_REMAINING_MINUTES;

	public static String ICheckinPolicyAction_REVOKE;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	
	private Messages() {
	}

}
