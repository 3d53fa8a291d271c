/*
 * Drives the check-in policy from the console. startCheckinPolicy prints the remaining grace
 * period and waits on a background thread for "cancel" to keep the license. finishCheckinPolicy
 * asks for "ok" to reacquire it and otherwise calls shutdown. shutdown hands off to the provider
 * set through the setter when there is also a parent license; if not, it exits the JVM.
 */
package com.tormevo.sanctuary.client.headless;

import com.tormevo.sanctuary.c8.CheckinPolicy;
import com.tormevo.sanctuary.client.ICheckinPolicyActionProvider;
import com.tormevo.sanctuary.client.gateway.actions.ICheckinPolicyAction;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.MessageFormat;

/**
 * An implementation of {@link ICheckinPolicyAction} suitable for headless environments
 */
public final class CheckinPolicyHeadlessAction implements ICheckinPolicyAction {

	/**
	 * Stays null until the setter runs, and then shutdown falls back to System.exit.
	 */
	private ICheckinPolicyActionProvider checkinPolicyProvider;

	/* (non-Javadoc)
	 * @see com.tormevo.sanctuary.client.gateway.actions.ICheckinPolicyAction#setCheckinPolicyActionProvider(com.tormevo.sanctuary.client.ICheckinPolicyActionProvider)
	 */
	public void setCheckinPolicyActionProvider(ICheckinPolicyActionProvider checkinPolicyProvider){
		this.checkinPolicyProvider = checkinPolicyProvider;
	}
	
	/* (non-Javadoc)
	 * @see com.tormevo.sanctuary.client.gateway.actions.ICheckinPolicyAction#startCheckinPolicy()
	 */
	public void startCheckinPolicy() {
		Thread t = new Thread(new Runnable() {
			public void run() {
				System.out.print(Messages.ICheckinPolicyAction_ACTIVE);
				// The grace period is divided by 60 and then by 1000, so it is read as
				// milliseconds and rounded down: 150000 gives 2 minutes.
				System.out.println("("+MessageFormat.format(Messages.ICheckinPolicyAction_REMAINING_MINUTES, CheckinPolicy.getInstance().getCheckinGracePeriod()/60/1000)+")");
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
				String input = "";
				try {
					// If readLine throws, input stays empty, and at end of stream it is null;
					// neither equals "cancel", so the license is not kept.
					input = in.readLine();
				} catch (IOException e) {
				}
				// Putting the literal first keeps a null input from throwing.
				if ("cancel".equalsIgnoreCase(input)){
					CheckinPolicy.getInstance().keepLicense();
				}
			}
		});
		t.start();
		
	}

	/* (non-Javadoc)
	 * @see com.tormevo.sanctuary.client.gateway.actions.ICheckinPolicyAction#shutdown()
	 */
	public void shutdown() {
		if (checkinPolicyProvider != null && CheckinPolicy.getInstance().getParentLicense()!=null){
			checkinPolicyProvider.shutdown(CheckinPolicy.getInstance().getParentLicense().getProductId());
		} else {
			System.exit(0);
		}
	}

	/* (non-Javadoc)
	 * @see com.tormevo.sanctuary.client.gateway.actions.ICheckinPolicyAction#finishCheckinPolicy()
	 */
	public void finishCheckinPolicy() {
		Thread t = new Thread(new Runnable() {
			public void run() {
				System.out.println(Messages.ICheckinPolicyAction_REVOKE);
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
				String input = "";
				try {
					input = in.readLine();
				} catch (IOException e) {
				}
				if ("ok".equalsIgnoreCase(input)){
					CheckinPolicy.getInstance().reaquireLicense();					
				} else {
					// Any other answer, including blank input or end of stream, shuts down.
					shutdown();
				}
			}
		});
		t.start();		
	}

}
