/*
 * Callback that receives the product id of a product to shut down.
 */
package com.tormevo.sanctuary.client;

public interface ICheckinPolicyActionProvider {

	void shutdown(int productId);
}
