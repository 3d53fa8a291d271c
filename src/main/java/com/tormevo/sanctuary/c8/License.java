/*
 * Binds a product id and sku to the manager that serves them; checkout passes both to the manager
 * and returns its answer line unchanged.
 */
package com.tormevo.sanctuary.c8;

/**
 * A product's license, checked out through its manager
 */
public class License {

	private final SanctLicenseManager manager;

	private final int productId;

	private final int sku;

	public License(SanctLicenseManager manager, int productId, int sku) {
		this.manager = manager;
		this.productId = productId;
		this.sku = sku;
	}

	public int getProductId() {
		return productId;
	}

	public String checkout() {
		return manager.checkout(productId, sku);
	}
}
