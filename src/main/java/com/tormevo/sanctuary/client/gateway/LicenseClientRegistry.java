/*
 * Keeps one process-wide map from caller id and sku to the client that supplies its license
 * manager.
 */
package com.tormevo.sanctuary.client.gateway;

import com.tormevo.sanctuary.client.ILicenseable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The licensed clients, by caller id and sku
 */
public class LicenseClientRegistry {

	private static final LicenseClientRegistry INSTANCE = new LicenseClientRegistry();

	private final Map<String, ILicenseable> clients = new ConcurrentHashMap<String, ILicenseable>();

	public static LicenseClientRegistry getInstance() {
		return INSTANCE;
	}

	public void registerLicensableClient(int callerId, int callerSku, ILicenseable client) {
		// The key joins id and sku with a space, so (7, 3) becomes "7 3". A second registration
		// for the same pair replaces the first.
		clients.put(callerId + " " + callerSku, client);
	}

	public ILicenseable getLicensableClient(int callerId, int callerSku) {
		// Returns null for a pair that was never registered.
		return clients.get(callerId + " " + callerSku);
	}
}
