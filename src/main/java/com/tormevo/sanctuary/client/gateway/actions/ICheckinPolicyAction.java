/*
 * Callbacks that CheckinPolicy calls when the grace period starts and when it ends.
 */
package com.tormevo.sanctuary.client.gateway.actions;

import com.tormevo.sanctuary.client.ICheckinPolicyActionProvider;

public interface ICheckinPolicyAction {

	void setCheckinPolicyActionProvider(ICheckinPolicyActionProvider checkinPolicyProvider);

	void startCheckinPolicy();

	void shutdown();

	void finishCheckinPolicy();
}
